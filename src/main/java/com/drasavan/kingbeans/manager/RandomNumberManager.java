/*
 * Returns evenly spread integers from an inclusive range, using one shared Random.
 */
package com.drasavan.kingbeans.manager;

import java.util.Random;

/**
 * 随机数
 */
public class RandomNumberManager {

    private static final Random RANDOM = new Random();

    private RandomNumberManager() {
    }

    /**
     * [min, max] 之间的随机整数（含两端）；min 大于 max 时两者互换
     */
    public static int randomNumber(int min, int max) {
        if (min > max) {
            int temp = min;
            min = max;
            max = temp;
        }
        // The bound adds one so max can be drawn, e.g. min 3, max 5 gives 3 + nextInt(3), which is
        // 3 to 5.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
