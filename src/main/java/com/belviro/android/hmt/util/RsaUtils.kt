/*
 * Encrypts text with a Base64 X.509 RSA public key under PKCS#1 v1.5 padding, splitting the UTF-8
 * bytes into chunks, concatenating each chunk's cipher block and returning them as Base64. One
 * KeyFactory and one Cipher, held by the object, are re-initialised on every call, and any
 * exception yields an empty string.
 */
package com.belviro.android.hmt.util

import android.util.Base64

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RsaUtils {
    private val MAX_ENCRYPT_BLOCK = 117
    private val keyFactory = KeyFactory.getInstance("RSA")
    private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

    //公钥加密
    fun encryptByPublicKey(data: String, publicKey: String): String {
        var out: ByteArrayOutputStream? = null
        try {
            val dataBytes = data.toByteArray()
            val keyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
            val x509KeySpec = X509EncodedKeySpec(keyBytes)
            val key = keyFactory.generatePublic(x509KeySpec)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val inputLen = dataBytes.size
            out = ByteArrayOutputStream()
            var offSet = 0
            var cache: ByteArray
            var i = 0
            // For 250 bytes, chunks of 117, 117 and 16 are encrypted as offSet steps 0, 117, 234,
            // then 351 ends the loop; empty input skips it.
            while (inputLen - offSet > 0) {
                cache = if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cipher.doFinal(dataBytes, offSet, MAX_ENCRYPT_BLOCK)
                } else {
                    cipher.doFinal(dataBytes, offSet, inputLen - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * MAX_ENCRYPT_BLOCK
            }
            val encryptedData = out.toByteArray()
            out.close()
            // Base64.DEFAULT inserts line breaks into the result.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            out?.close()
        }
        return ""
    }
}
