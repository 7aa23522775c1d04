/*
 * Supplies the two primitives behind CommonUtil.getEncryptedToken. md5 turns text into a
 * 32-character lowercase hex digest used as key text. aesEncrypt encrypts UTF-8 text with
 * AES/CBC/PKCS5Padding under the fixed VI and returns Base64.
 */
package com.seldator.camera.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * crypto Util
 * md5 & aes param encrypted
 */

public class CryptoUtil {

    // 16-byte IV
    private static final String VI = "com.example.app.";

    public static String md5(String str) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // only the low byte of each char is used
        char[] chars = str.toCharArray();
        byte[] byteArray = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // The cast keeps only 8 bits, so ASCII hashes as it would in UTF-8, but 'é' (U+00E9)
            // hashes as the single byte 0xE9.
            byteArray[i] = (byte) chars[i];
        }
        byte[] digest = md5.digest(byteArray);
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Pads single-digit bytes, so 0x05 appends "05" and the output stays 32 characters.
            if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                md5StrBuff.append("0").append(
                        Integer.toHexString(0xFF & digest[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & digest[i]));
            }
        }

        return md5StrBuff.toString();
    }

    public static String aesEncrypt(String key, String clear) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes, otherwise init throws InvalidKeyException; a
        // 32-character md5 string selects AES-256.
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(VI.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding rounds up to 16-byte blocks: 15 plaintext bytes give 16 ciphertext bytes,
        // and 16 give 32.
        byte[] encrypted = cipher.doFinal(clear.getBytes("utf-8"));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

}
