/*
 * Encrypts a string with an RSA public key supplied as Base64 X.509 bytes and returns the
 * ciphertext as Base64. The input is cut into chunks of at most 117 bytes, each chunk is encrypted
 * separately with PKCS#1 padding, and the cipher blocks are joined in order. The key factory and
 * cipher are created once and shared by all calls, and the cipher is re-initialised with the given
 * key on every call. Any failure, including bad arguments, is printed and turns into an empty
 * string.
 */
package com.belviro.paylibrary.uitl;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    /**
     * If getInstance fails in the static block, this stays null, and every later call fails inside
     * the try and returns an empty string.
     */
    private static KeyFactory keyFactory;
    private static Cipher cipher;

    static {
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String encryptByPublicKey(String data, String publicKey) {
        ByteArrayOutputStream out  = null;
        try {
            if (data == null || publicKey == null || publicKey.isEmpty()) {
                throw new IllegalArgumentException("Data or public key cannot be null or empty");
            }

            // Uses the platform default charset, so the decrypting side must decode with the same
            // charset.
            byte[] dataBytes = data.getBytes();
            byte[] publicKeyBytes = Base64.decode(publicKey, Base64.NO_WRAP);

            if (publicKeyBytes == null || publicKeyBytes.length == 0) {
                throw new IllegalArgumentException("Invalid public key provided");
            }

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);

            PublicKey key = keyFactory.generatePublic(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            int dataLength = dataBytes.length;
            // 分段加密，每段最多 117 字节
            int blockSize = 117;
            int offset = 0;
            byte[] result;
            out = new ByteArrayOutputStream();
            int index = 0;

            // Each doFinal call encrypts one chunk on its own; for example, 250 input bytes go out
            // as chunks of 117, 117 and 16, giving three cipher blocks.
            while (dataLength - offset > 0) {
                if (dataLength - offset > blockSize) {
                    result = cipher.doFinal(dataBytes, offset, blockSize);
                } else {
                    result = cipher.doFinal(dataBytes, offset, dataLength - offset);
                }
                out.write(result, 0, result.length);
                index++;
                // The offset is recomputed from the chunk count rather than by adding the chunk
                // length, which gives the same value because every chunk except the last is
                // exactly blockSize long.
                offset = index * blockSize;
            }

            // Base64.DEFAULT inserts line breaks into the output, so the receiver must accept
            // wrapped Base64.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
