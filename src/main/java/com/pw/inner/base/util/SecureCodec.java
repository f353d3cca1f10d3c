package com.pw.inner.base.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Scheme (the backend stand-in uses this same class):
 * <ul>
 * <li>{@code encode(text, true)}: Base64 (NO_WRAP) of a random 16-byte IV followed by
 * AES/CBC/PKCS5Padding of the UTF-8 text, key = the 16 UTF-8 bytes of {@value #KEY} (AES-128).</li>
 * <li>{@code encode(text, false)}: Base64 (NO_WRAP) of the UTF-8 text.</li>
 * <li>{@code decode(data, sameFlag)} reverses it; null when the input cannot be decoded.</li>
 * </ul>
 */
public class SecureCodec {

    public static final String KEY = "pw-sdk-stand-in!";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final SecureCodec INSTANCE = new SecureCodec();
    private final SecureRandom random = new SecureRandom();

    private SecureCodec() {
    }

    public static SecureCodec getInstance() {
        return INSTANCE;
    }

    /**
     * @param encrypt true: AES then Base64; false: Base64 only. Null text gives null.
     */
    public String encode(String text, boolean encrypt) {
        if (text == null) {
            return null;
        }
        try {
            byte[] plain = text.getBytes(UTF8);
            if (!encrypt) {
                return Base64.encodeToString(plain, Base64.NO_WRAP);
            }
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF8), "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog.logError("encode failed: " + e);
            return null;
        }
    }

    /**
     * @param encrypted the flag the text was encoded with.
     */
    public String decode(String data, boolean encrypted) {
        if (data == null) {
            return null;
        }
        try {
            byte[] raw = Base64.decode(data.trim(), Base64.NO_WRAP);
            if (!encrypted) {
                return new String(raw, UTF8);
            }
            if (raw.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF8), "AES"), new IvParameterSpec(raw, 0, 16));
            return new String(cipher.doFinal(raw, 16, raw.length - 16), UTF8);
        } catch (Exception e) {
            DebugLog.logError("decode failed: " + e);
            return null;
        }
    }
}
