/*
 * Encrypts and decrypts strings with a symmetric cipher and carries the ciphertext as Base64 text.
 * encryptBase64 and decryptBase64 are the public entry points. Each calls a private byte-level
 * method that turns the password into a 16-byte key through padKey and reuses those same key bytes
 * as the IV. Failures are swallowed: the byte methods return null, and the public methods turn
 * that into an empty string.
 */
package app.analytics.util;

import android.text.TextUtils;
import android.util.Base64;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String CIPHER_KEY = Base64Decoder.decode(new byte[]{}, 150);
    /**
     * Length of the key that padKey builds, in bytes. It is also the IV length, since the IV is
     * the padded key.
     */
    private static final int BLOCK_SIZE = 16;

    /**
     * Turns both content and password into bytes. Encryption and decryption must agree on it or
     * the keys differ.
     */
    private static Charset CHARSET = Charset.forName(NativeDecoder.decodeToString(new byte[]{}, 74));
    private static final String CIPHER_IV = NativeDecoder.decodeToString(new byte[]{}, 128);
    private static byte[] encrypt(String content, String password) {
        try {
            byte[] input = content.getBytes(CHARSET);
            byte[] key = padKey(password);
            SecretKeySpec skey = new SecretKeySpec(key, NativeDecoder.decodeToString(new byte[]{}, 8));
            Cipher cipher = Cipher.getInstance(Base64Decoder.decode(new byte[]{}, 19));
            // The key bytes double as the IV, so a given password always gives the same IV and
            // equal plaintexts encrypt to equal output.
            cipher.init(Cipher.ENCRYPT_MODE, skey, new IvParameterSpec(key));
            byte[] cipherText = cipher.doFinal(input);
            return cipherText;
        } catch (Throwable t) {
            // Any failure ends here and the method returns null, including a null content or
            // password that throws before the cipher runs.
            t.printStackTrace();
        }
        return null;
    }

    public static String decryptBase64(String content, String password) {
        // Null or empty input returns an empty string without touching the cipher.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String decrypted = "";
        try {
            // NO_WRAP matches the flag that encryptBase64 uses, so its output decodes back here.
            byte[] base64Decoded = android.util.Base64.decode(content.getBytes(), android.util.Base64.NO_WRAP);
            if (base64Decoded != null) {
                byte[] cipherBytes = decrypt(base64Decoded, password);
                if (cipherBytes != null) {
                    // The plaintext is built with the platform default charset, not CHARSET.
                    decrypted = new String(cipherBytes);
                }
            }
        } catch (Exception e) {
            // malformed input yields an empty result
        }
        return decrypted;
    }

    private static byte[] decrypt(byte[] content, String password) {
        try {
            byte[] input = content;

            byte[] key = padKey(password);
            SecretKeySpec skey = new SecretKeySpec(key, Base64Decoder.decode(new byte[]{}, 208));
            Cipher cipher = Cipher.getInstance(NativeDecoder.decodeToString(new byte[]{}, 120));
            cipher.init(Cipher.DECRYPT_MODE, skey, new IvParameterSpec(key));
            byte[] plainText = cipher.doFinal(input);
            return plainText;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static String encryptBase64(String content, String password) {
        byte[] cipherBytes = encrypt(content, password);
        if (cipherBytes != null) {
            // The same NO_WRAP flag is used here, so the text has no line breaks and decryptBase64
            // reads it back directly.
            return new String(android.util.Base64.encode(cipherBytes, Base64.NO_WRAP));
        }
        return "";
    }

    // Truncates or pads the key with '0' to exactly one block
    private static byte[] padKey(String key) {
        // Length is counted in CHARSET bytes, not characters. A password that encodes to 3 bytes
        // keeps them and gets 13 '0' bytes; one that encodes to 20 bytes loses its last 4.
        byte[] keyBytes = key.getBytes(CHARSET);
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < result.length; ++i) {
            if (keyBytes.length > i) {
                result[i] = keyBytes[i];
            } else {
                result[i] = '0';
            }
        }
        return result;
    }
}
