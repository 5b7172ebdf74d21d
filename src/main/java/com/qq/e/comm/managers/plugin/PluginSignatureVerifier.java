/*
 * Checks a file against a signature. verifyFile hashes the file in 16 KB chunks, hex-encodes the
 * digest with HexEncoder, and hands it to verifySignature. verifySignature decrypts the Base64
 * signature with a public key and compares the text against that hex digest. The key is parsed
 * once in the constructor, and the shared instance lives in InstanceHolder. If parsing the key
 * fails, keyLoaded stays false and every verification returns false.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.nativedecode.NativeDecoder;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * 验证插件摘要的签名
 */
public class PluginSignatureVerifier {
    public static final byte[] emptyBytes = new byte[]{};
    public PublicKey publicKey;
    /**
     * True only when parsePublicKey returned without throwing.
     */
    public final boolean keyLoaded;

    public PluginSignatureVerifier() {
        boolean lic = false;
        try {
            // Any Throwable is swallowed so construction itself never fails; the failure shows
            // only through keyLoaded.
            publicKey = parsePublicKey(NativeDecoder.decode(new byte[]{}, 101));
            lic = true;
        } catch (Throwable e) {
        }
        keyLoaded = lic;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once.
         */
        public static final PluginSignatureVerifier INSTANCE = new PluginSignatureVerifier();
    }

    /**
     * 计算文件的摘要并验证签名
     *
     * @param signature 签名信息
     * @param file      文件
     * @return true -验签名成功，插件文件有效
     */
    public boolean verifyFile(String signature, File file) {
        // A missing file is rejected before any hashing.
        if (file == null || !file.exists()) {
            return false;
        }

        String digest = "";
        FileInputStream inputStream = null;
        if (file.exists()) {
            try {
                // 打开文件并读取
                MessageDigest messagedigest = MessageDigest.getInstance(Base64Decoder.decode(new byte[]{}, 30));
                inputStream = new FileInputStream(file);
                int len = 0;
                byte[] buffer = new byte[16 * 1024];
                while ((len = inputStream.read(buffer)) > 0) {
                    messagedigest.update(buffer, 0, len);
                }
                // Any exception while reading or hashing leaves digest as "", which
                // verifySignature rejects.
                digest = HexEncoder.toHexString(messagedigest.digest());
            } catch (Exception e) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e2) {
                    }
                }
            }
        }
        return verifySignature(signature, digest);
    }

    /**
     * 验证签名
     *
     * @param signature  代码摘要的签名数据
     * @param codeDigest 代码的摘要
     * @return true -验签名成功，插件文件有效
     */
    public boolean verifySignature(String signature, String codeDigest) {
        // An empty digest, for example from a failed read, always gives false.
        if (TextUtils.isEmpty(codeDigest)) {
            return false;
        }
        if (!keyLoaded) {
            return false;
        }
        String clearDigest = null;
        if (publicKey != null) {
            byte[] bc = Base64.decode(signature, Base64.DEFAULT);
            try {
                // 解密时使用cipher加密，保持加密算法一致
                Cipher cipher = Cipher.getInstance(new String(emptyBytes, NativeDecoder.decode(new byte[]{}, 12)));
                cipher.init(Cipher.DECRYPT_MODE, publicKey);
                byte[] decode = cipher.doFinal(bc);
                // Trimming drops surrounding whitespace from the decrypted text so it can match
                // the hex digest exactly.
                clearDigest = new String(decode, NativeDecoder.decode(new byte[]{}, 196)).trim();
            } catch (Throwable e2) {
                GDTLogger.d(NativeDecoder.decode(new byte[]{}, 115));
                // Any decryption failure leaves clearDigest null, which the comparison below
                // treats as a mismatch.
                clearDigest = null;
            }
        }
        // equals returns false for a null clearDigest, so a missing key or a failed decryption
        // both count as a mismatch.
        boolean ret = codeDigest.equals(clearDigest);

        // The debug line records the result, the computed digest and the decrypted digest side by
        // side.
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecodedBoolNoLog(new byte[]{}, 159, builder, ret);
        StringHelpers.appendDecodedStr(new byte[]{}, 70, builder, codeDigest);
        GDTLogger.d(builder
                .append(NativeDecoder.decode(new byte[]{}, 97))
                .append(clearDigest)
                .toString());

        return ret;
    }

    /**
     * 转换公钥的内容，获取公钥的数据结构
     *
     * @param signature Base64编码的公钥数据
     * @return 公钥的数据结构
     */
    public final PublicKey parsePublicKey(String signature) throws Exception {
        // NoSuchAlgorithmException, InvalidKeySpecException and NullPointerException each become a
        // plain Exception with its own fixed message. Other exceptions, such as
        // IllegalArgumentException from malformed Base64, propagate unchanged.
        PublicKey pubKey = null;
        try {
            byte[] data = Base64.decode(signature, Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
            KeyFactory fact = KeyFactory.getInstance(Base64Decoder.decode(new byte[]{}, 100));
            pubKey = fact.generatePublic(spec);
        } catch (NoSuchAlgorithmException e0) {
            throw new Exception(NativeDecoder.decode(new byte[]{}, 245));
        } catch (InvalidKeySpecException e1) {
            throw new Exception(NativeDecoder.decode(new byte[]{}, 215));
        } catch (NullPointerException ex) {
            throw new Exception(Base64Decoder.decode(new byte[]{}, 43));
        }
        return pubKey;
    }
}
