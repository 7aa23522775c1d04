package com.belviro.android.common.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (128-bit, ECB, PKCS5 padding) with a key made from a seed: the 16 bytes of the seed's MD5.
 * The caller seeds with the user name, so each account's stored password has its own key.
 * Cipher text is hex.
 */
public class AESEncryptor {

	public static String decrypt(String seed, String encrypted) throws Exception {
		byte[] key = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		return new String(cipher.doFinal(toByte(encrypted)), StandardCharsets.UTF_8);
	}

	private static byte[] toByte(String hex) {
		int len = hex.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++) {
			result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}
}
