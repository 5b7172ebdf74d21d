/*
 * Encrypts a string with a symmetric Cipher, using the bytes of the key and IV strings in the
 * default charset. It returns the result as Android Base64 with DEFAULT flags, which wrap lines
 * and end with a newline; any failure inside the try returns null.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import android.util.Base64;

import com.nativedecode.NativeDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 对称加密封装，密文以 Base64 编码返回，失败时返回 null。
 */
public class yw {

    public static String yw(String content, String iv, String key) {
        // The key spec is built outside the try, so a null key throws to the caller instead of
        // giving null; lq.yw checks the key before calling.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), NativeDecoder.decodeToString(new byte[]{}, 243));
        try {
            Cipher cipher = Cipher.getInstance(Base64Decoder.decode(new byte[]{}, 149));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(Base64Decoder.decode(new byte[]{}, 165))), Base64.DEFAULT);

        } catch (Throwable e) {
            return null;
        }
    }
}
