/*
 * Static helpers that add, subtract, multiply and divide doubles in decimal. Each operand goes
 * through decimal(), the exact BigDecimal result is worked out, and it comes back as a double.
 * Only division rounds before that final conversion.
 */
package com.drasavan.kingbeans.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额等小数的精确四则运算（用 BigDecimal 按十进制计算，避免 double 的二进制误差，如 0.1 + 0.2）。
 */
public class Arith {

    /**
     * 除法除不尽时保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 10;

    private Arith() {
    }

    /**
     * 加法
     */
    public static double add(double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    /**
     * 减法 v1 - v2
     */
    public static double sub(double v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /**
     * 除法 v1 / v2，除不尽时四舍五入到小数点后 10 位
     *
     * @throws ArithmeticException v2 为 0
     */
    public static double div(double v1, double v2) {
        // For example div(1, 3) gives 0.3333333333 (ten places, HALF_UP), and div(2, 3) gives
        // 0.6666666667.
        return decimal(v1).divide(decimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal decimal(double value) {
        // Double.toString yields the shortest decimal that maps to the value, so 0.1 becomes
        // exactly 0.1 instead of the long binary expansion new BigDecimal(0.1) would hold.
        return new BigDecimal(Double.toString(value));
    }
}
