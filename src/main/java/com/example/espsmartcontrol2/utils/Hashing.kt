/*
 * Hashes bytes with the named MessageDigest algorithm and returns lowercase hex, e.g. 64
 * characters for SHA-256.
 */
package com.example.espsmartcontrol2.utils

import java.security.MessageDigest
import java.util.Locale

class Hashing {
    fun getHash(inByte: ByteArray, type: String): String {
        val bytes = MessageDigest.getInstance(type).digest(inByte)
        val result = bytes.joinToString("") { "%02X".format(it) }
        return result.toLowerCase(Locale.ROOT)
    }

}
