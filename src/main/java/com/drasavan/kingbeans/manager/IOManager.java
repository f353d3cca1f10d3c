package com.drasavan.kingbeans.manager;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流的关闭
 */
public class IOManager {

    private IOManager() {
    }

    /**
     * 依次关闭，跳过 null，某个关闭失败不影响其余的
     */
    public static void closeAll(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
