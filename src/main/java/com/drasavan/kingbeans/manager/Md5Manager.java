/*
 * Hashes UTF-8 text with MD5 and formats the 16-byte digest as 32 lowercase hex characters,
 * treating null as the empty string.
 */
package com.drasavan.kingbeans.manager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（密码、设备号上传前使用）
 */
public class Md5Manager {

    private Md5Manager() {
    }

    /**
     * UTF-8 文本的 MD5，32 位小写十六进制；null 按 "" 计算
     */
    public static String md5Decode(String content) {
        if (content == null) {
            content = "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns a signed byte such as -1 into 255; values below 16 get only one
                // digit from toHexString, so a '0' is added first, e.g. 10 becomes "0a", keeping
                // every byte at two characters.
                int value = b & 0xff;
                if (value < 16) {
                    builder.append('0');
                }
                builder.append(Integer.toHexString(value));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
