/*
 * Rebuilds UTF-8 characters from bytes fed one at a time and keeps pending bytes between calls, so
 * each instance should serve a single byte stream. processByte returns null until the byte count
 * implied by the first byte is reached, then returns the character: D0 gives null, then BF gives
 * "п".
 */
package com.example.espsmartcontrol2.utils

class UTF8ConvertSymbol {
    private val buffer = ByteArray(6)
    private var count = 0

    fun processByte(nextByte: Byte): String? {
        // A byte that does not continue the pending sequence (10xxxxxx) starts a new one.
        if (count > 0 && nextByte.toInt() and 0xC0 != 0x80) count = 0
        buffer[count++] = nextByte
        if (count == expectedBytes()) {
            val result = String(buffer, 0, count, Charsets.UTF_8)
            count = 0
            return result
        }
        return null
    }
    private fun expectedBytes(): Int {
        val firstByte = buffer[0].toInt() and 0xFF
        if (firstByte < 0x80) {
            return 1
        } else if (firstByte < 0xE0) {
            return 2
        } else if (firstByte < 0xF0) {
            return 3
        } else if (firstByte < 0xF8) {
            return 4
        }
        return 5
    }

}
