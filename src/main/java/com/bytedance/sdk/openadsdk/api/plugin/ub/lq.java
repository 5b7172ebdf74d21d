/*
 * Builds the encrypted form of request parameters. Random bytes come from a SecureRandom and are
 * hex-encoded. A 32-character token is half-swapped to form the key, and a fresh 16-character
 * string serves as the IV; yw.yw performs the cipher call. yw(JSONObject) puts the result into a
 * new JSONObject with the integer 3, or with the integer 0 and the plain text when the encoded
 * string is empty or an exception is thrown. Each call draws new random values, so the same input
 * gives different output each time.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.nativedecode.NativeDecoder;

import java.security.SecureRandom;
import java.util.Random;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * 加密工具类：生成随机密钥与 IV，并对参数进行加密封装。
 */
public class lq {

    /**
     * Returns 16 hex characters from 8 random bytes, at two characters per byte, or null if
     * generation failed; yw(String) uses it as the IV.
     */
    public static String lq() {
        String token = yw(8);
        if (token == null || token.length() != 16) {
            return null;
        }
        return token;
    }

    /**
     * From Android O (API 26) on, this prefers the platform's strong SecureRandom and falls back
     * to a default SecureRandom if that lookup throws; older releases use the default directly.
     */
    private static SecureRandom ub() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable e) {
                return new SecureRandom();
            }
        }
        return new SecureRandom();
    }

    /**
     * Draws 16 bytes for 32 hex characters; the length check turns a null or short result into
     * null.
     */
    public static String yw() {
        String token = yw(16);
        if (token == null || token.length() != 32) {
            return null;
        }
        return token;
    }

    /**
     * The output length is twice the byte count, e.g. 8 bytes give 16 characters; any exception
     * inside the try, such as a negative size, yields null.
     */
    public static String yw(int bytes) {
        Random random = ub();
        try {
            byte[] arr = new byte[bytes];
            random.nextBytes(arr);
            return ub.yw(arr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 加密请求参数。
     * 输出为 "3" + 随机串 + IV + 密文；实际密钥为该随机串前后两半对调后的结果。
     */
    @JProtect
    public static String yw(String plainJson) {
        if (TextUtils.isEmpty(plainJson)) return plainJson;

        String token = lq.yw();
        // The token goes out in clear text, and the key is that token with its two 16-character
        // halves swapped.
        String key = yw(token, 32);

        String iv = lq.lq();
        // If either the key or the IV is null, the cipher is not called.
        String encrypted = key != null && iv != null ? yw.yw(plainJson, iv, key) : null;

        // The layout is one marker character, the 32-character token, the 16-character IV, then
        // the Base64 ciphertext, so the parts start at offsets 0, 1, 33 and 49.
        return "3" + token + iv + encrypted;
    }

    /**
     * Returns null unless the length matches exactly; for "abcd" with expectedLength 4, half is 2
     * and the result is "cd" + "ab" = "cdab".
     */
    public static String yw(String value, int expectedLength) {
        if (value == null || value.length() != expectedLength) return null;
        int half = expectedLength / 2;
        return value.substring(half, expectedLength) + value.substring(0, half);
    }

    /**
     * 将原始 JSON 参数封装为加密后的 JSON 参数；加密结果为空时回退为明文。
     */
    @JProtect
    public static JSONObject yw(JSONObject src) {
        JSONObject result = new JSONObject();
        if (src == null) {
            return result;
        }

        try {
            String data = yw(src.toString());
            if (!TextUtils.isEmpty(data)) {
                result.put(NativeDecoder.decodeToString(new byte[]{}, 33), data);
                result.put(NativeDecoder.decodeToString(new byte[]{}, 166), 3);
            } else {
                result.put(Base64Decoder.decode(new byte[]{}, 202), src.toString());
                result.put(Base64Decoder.decode(new byte[]{}, 178), 0);
            }
        } catch (Throwable e) {
            // A nested try lets a failure while writing the fallback still return result, possibly
            // with only some entries set.
            try {
                result.put(Base64Decoder.decode(new byte[]{}, 35), src.toString());
                result.put(NativeDecoder.decodeToString(new byte[]{}, 52), 0);
            } catch (Throwable ignore) {
                // ignore
            }
        }
        return result;
    }
}
