/*
 * Static helpers around javax.crypto. Each call builds its own Cipher and key spec, so no cipher
 * state is shared between calls or threads. Checked security exceptions are rethrown as
 * IllegalArgumentException, letting callers use one unchecked catch for both directions.
 */
package com.drasavan.kingbeans.manager;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口数据的加解密：请求的 JSON 加密后放在表单字段 data 里，返回的内容整体是加密后的 JSON。
 * 算法 AES/ECB/PKCS5Padding，密钥为下面固定的 16 字节，文本按 UTF-8，密文用 Base64（NO_WRAP）。
 * 后台用同一套算法和密钥。失败（密文不合法等）时抛出 IllegalArgumentException。
 */
public class AESManager {

    private static final String ALGORITHM = "AES";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 与后台约定的 16 字节密钥
     */
    private static final String KEY = "KingBeansHdAes16";

    /**
     * Only static methods; no instances are created.
     */
    private AESManager() {
    }

    /**
     * 加密
     *
     * @param content 明文（通常是请求参数的 JSON）
     * @return Base64 密文
     */
    public static String aesEncrypt(String content) {
        try {
            // A new Cipher per call because a Cipher instance is not thread-safe and keeps state
            // between init and doFinal.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey());
            // A null content throws NullPointerException here; it is not caught, since only
            // GeneralSecurityException is.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("aesEncrypt failed", e);
        }
    }

    /**
     * 解密
     *
     * @param content Base64 密文（可带首尾空白）
     * @return 明文
     */
    public static String aesDecrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey());
            // Trimming first lets a reply with a trailing newline decode; malformed Base64 makes
            // Base64.decode throw IllegalArgumentException itself, outside the catch below.
            byte[] decoded = Base64.decode(content.trim(), Base64.NO_WRAP);
            // A wrong key or corrupted ciphertext typically fails the padding check with
            // BadPaddingException, which is caught and rethrown.
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("aesDecrypt failed", e);
        }
    }

    private static SecretKeySpec secretKey() {
        // The UTF-8 bytes of KEY must be 16, 24 or 32 long for AES; any other length makes init
        // throw InvalidKeyException, surfacing as IllegalArgumentException.
        return new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);
    }
}
