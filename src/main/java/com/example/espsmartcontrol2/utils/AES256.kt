package com.example.espsmartcontrol2.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 (CBC, PKCS5 padding). The 256-bit key is the SHA-256 of the passphrase; a random IV
 * leads the ciphertext, and both travel together as Base64.
 */
object AES256 {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private fun key(secretKey: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray()), "AES")

    fun encrypt(v: String, secretKey: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(secretKey), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(v.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(v: String, secretKey: String): String {
        val data = Base64.decode(v, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(secretKey), IvParameterSpec(data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE))
    }
}
