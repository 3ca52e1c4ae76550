/*
 * Exposes AES256 encrypt and decrypt as static JVM methods, passing value and key through
 * unchanged.
 */
package com.example.espsmartcontrol2.utils

object ChCrypto {
    @JvmStatic
    fun aesEncrypt(v: String, secretKey: String): String {
        return AES256.encrypt(v, secretKey)
    }

    @JvmStatic
    fun aesDecrypt(v: String, secretKey: String): String {
        return AES256.decrypt(v, secretKey)
    }
}
