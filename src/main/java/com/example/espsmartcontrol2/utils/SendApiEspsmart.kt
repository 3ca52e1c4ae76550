/*
 * Sends device commands and reads device status over UDP. UDPSend frames "token:command" behind a
 * six-byte header and sends one datagram to port 56381. receiveUDP blocks on a bound socket and
 * passes status packets to analysisPacket. analysisPacket writes results into the shared maps
 * UDP_DEVICE_STATUS_TIME, UDP_DEVICE_RELAY and UDP_SENSOR, keyed by token.
 */
package com.example.espsmartcontrol2.utils

import android.util.Log
import com.example.espsmartcontrol2.config.BUFFER_UDP
import com.example.espsmartcontrol2.config.TOKEN_LENGTH
import com.example.espsmartcontrol2.constants.UDP_DEVICE_RELAY
import com.example.espsmartcontrol2.constants.UDP_DEVICE_STATUS_TIME
import com.example.espsmartcontrol2.constants.UDP_SENSOR
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Date

class SendApiEspsmart {



    /**
     * Example: token "abc" and command "on" give "abc:on", strLen 6 and a 12-byte packet: 2B 00
     * 06, two checksum bytes, 65, then the six message bytes. Errors are only logged, and finally
     * always closes the socket.
     */
    fun  UDPSend(token: String, command: String, ip: String)
    {
        // ESPsmart device port
        val LPORT: Int = 56381

        // HEXADECIMAL ESPSMART PROTOCOL HEADER
        val ESPSMART_HEADER_HEX: Byte = 0x2B // '+'

        // ESPSMART CMD DICTIONARY
        val ESPSMART_CMD_HEX: Byte = 0x65 // LATIN LOWER E

        // BUILD ESPSMART PROTOCOL, TOKEN:COMMAND
        var message: String = "$token:$command"


        // CALC PAYLOAD LENGTH, ESPSMART HEADER, TOKEN AND COMMAND
        val strLen: Int = message.length

        // BUILD ESPSMART HEADER
        var ESPSMART_HEADER = ByteArray(6 + strLen)

        // APPEND PLUS, PAYLOAD LENGTH AND PACKET IDENTIFIER
        ESPSMART_HEADER[0] = ESPSMART_HEADER_HEX
        // Infix and/shr group left to right, so this is (strLen and 0xFF00) shr 8; strLen 300
        // (0x012C) gives 0x01 here and 0x2C below.
        ESPSMART_HEADER[1] = (strLen and 0xFF00 shr 8).toByte()
        ESPSMART_HEADER[2] = (strLen and 0xFF).toByte() // Low Byte

        // MATH CHECKSUM
        var checksum = 0
        // Each character's low byte is sign-extended, masked with the inverse of 0x5c and added as
        // a signed byte. 'a' (0x61) adds 0x21 = 33, and bytes of 0x80 or above subtract. Only the
        // low 16 bits reach the header.
        for (i in message.indices) checksum += (message[i].code.toByte().toInt() and 0x5c.inv()).toByte()
        ESPSMART_HEADER[3] = (checksum and 0xFF00 shr 8).toByte()
        ESPSMART_HEADER[4] = (checksum and 0xFF).toByte() // Low Byte

        // ESPSMART COMMAND
        ESPSMART_HEADER[5] = ESPSMART_CMD_HEX

        // JOIN TOKEN AND ESPSMART_HEADER PART
        for (i in message.indices) {
            // Each character is sent as the low byte of its code, and strLen counts characters,
            // not encoded bytes.
            ESPSMART_HEADER[6 + i] = message[i].code.toByte()
        }
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val address: InetAddress = InetAddress.getByName(ip)
            val packet = DatagramPacket(ESPSMART_HEADER, ESPSMART_HEADER.size, address, LPORT)
            socket.send(packet)
            Log.w("hey", "Запрос на устройство отправлен!")
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }catch (e: Exception){
            Log.w("hey", "Запрос неудачный.")
            e.printStackTrace()

        } finally {
            socket?.close()
        }
    }


        /**
         * Blocks in receive with no exit except an exception, after which the socket is closed and
         * false is returned, so it must run off Android's main thread.
         */
        fun receiveUDP(ip: String, port: Int): Boolean
        {
            var socket: DatagramSocket? = null
            val buffer = ByteArray(BUFFER_UDP)
            try{
                socket = DatagramSocket(port,InetAddress.getByName(ip))
                socket.broadcast = true
                val packet = DatagramPacket(buffer, buffer.size)
                while (true){
                    socket.receive(packet)
                    // Copies only the bytes received this time, because the reused buffer still
                    // holds leftovers from longer earlier packets.
                    val udpDataPacket = packet.data.copyOfRange(packet.offset, packet.offset + packet.length)

                    val convert = UTF8ConvertSymbol()
                    // Needs more than five bytes, '+' at byte 0 and 's' at byte 5; other packets
                    // are dropped silently.
                    if(udpDataPacket.size > 5 && convert.processByte(udpDataPacket[0]).toString() == "+"){ // protocol header
                        if(convert.processByte(udpDataPacket[5]).toString() == "s"){ // 's' - status in payload
                            analysisPacket(udpDataPacket)
                        }
                    }

                }
            } catch (e: Exception) {
                Log.d("hey", "UDP catch exception.$e")
                e.printStackTrace()

            }
            finally {
                if (socket != null) socket.close()
            }

            return false
        }




    /**
     * Scans one status packet byte by byte. Bytes 6–15 form the token, and any position that
     * spells "temp" or "relay" starts a record parse.
     */
    private fun analysisPacket(p: ByteArray)
    {
        var deviceToken = ""
        var sensorTempTmp = mutableMapOf<String,String>()
        var relayStTmp = mutableMapOf<Int,Int>()

        val convert = UTF8ConvertSymbol()

        val payloadLen = (p[1].toUInt().shl(8) + p[2].toUInt()) + 6u


        val end = p.size

            // Stops at index 1536 or the last byte. The record checks test their own bounds
            // because they read ahead of i.
            for(i in 0..minOf(1536, end - 1)){
                if(i in 6..15){ // extract TOKEN from packet (6-15 symbols)
                    deviceToken += convert.processByte(p[i]).toString()
                }

                // temp parser
                if(i + 3 < end &&
                    convert.processByte(p[i]).toString() == "t" &&
                    convert.processByte(p[i+1]).toString() == "e" &&
                    convert.processByte(p[i+2]).toString() == "m" &&
                    convert.processByte(p[i+3]).toString() == "p"){ // found "tempN" packet Name sensor

                    // The name starts one byte after "temp" and runs up to 21 bytes until ')'. The
                    // ')' is skipped, so n ends on the first value byte.
                    var n = i+5 // packet Name sensor
                    var packetNameSensor = ""

                    for (j in 0..20){
                        if (n >= end) break
                        // extract sensor name from packet; each byte goes through the converter once,
                        // so a character of several bytes comes out whole
                        val symbol = convert.processByte(p[n])
                        if(symbol.toString() == ")"){
                            n++;
                            break;
                        }
                        packetNameSensor += symbol ?: ""
                        n++;
                    }
                    // Eight value bytes follow: a big-endian signed integer part, then an unsigned
                    // fraction divided by 4294967295 (2^32 − 1).
                    if (n + 7 < end) {
                        val tempInt = (p[n].toInt().shl(24) + (p[n+1].toInt() and 0xFF).shl(16) + (p[n+2].toInt() and 0xFF).shl(8) + (p[n+3].toInt() and 0xFF))
                        val tempFractional = ((p[n+4].toUInt().shl(24) + (p[n+5].toUInt() and 0xFFu).shl(16) + (p[n+6].toUInt() and 0xFFu).shl(8) + (p[n+7].toUInt() and 0xFFu)))

                        // Example: 00 00 00 17 and 80 00 00 00 give 23 + 2147483648/4294967295 ≈
                        // 23.5000000001. Flooring to two decimals stores "23.5", and a negative
                        // value moves away from zero, e.g. −0.755 becomes −0.76. A repeated name
                        // keeps the last value.
                        val temp = tempInt + (tempFractional.toDouble()/4294967295)
                        val temp100x  = Math.floor(temp * 100 ) / 100

                        sensorTempTmp.put(packetNameSensor, temp100x.toString() )
                    }
                }

                // relay parser
                if(i + 4 < end &&
                    convert.processByte(p[i]).toString() == "r" &&
                    convert.processByte(p[i+1]).toString() == "e" &&
                    convert.processByte(p[i+2]).toString() == "l" &&
                    convert.processByte(p[i+3]).toString() == "a" &&
                    convert.processByte(p[i+4]).toString() == "y") { // found "relay" packet

                    // The relay name starts one byte after "relay", is at most 6 bytes long and
                    // ends at a ')', which is skipped.
                    var n = i + 6 // packet Sys Name
                    var packetSysName = ""

                    for(j in 0..5){
                        if (n >= end) break
                        // extract Sys name from packet
                        if(convert.processByte(p[n]).toString() == ")"){
                            n++;
                            break;
                        }
                        packetSysName += convert.processByte(p[n]);
                        n++;
                    }

                    // extract status from packet
                    if (n + 3 < end) {
                        // Bytes are shifted without masking, so the sum equals the big-endian
                        // value while each byte is below 0x80; e.g. 00 00 00 01 gives 1.
                        val relaySt = (p[n].toInt().shl(24) + p[n+1].toInt().shl(16) + p[n+2].toInt().shl(8) + p[n+3])
                        // A name that is not a decimal integer drops the record, and a repeated
                        // relay number keeps the last status.
                        packetSysName.toIntOrNull()?.let { relayStTmp.put(it, relaySt) }
                    }
                }

            }


        // A token of any other length discards the packet. Otherwise the device's maps are
        // replaced, not merged, and the time stored is epoch milliseconds narrowed to Int.
        if (deviceToken.length == TOKEN_LENGTH) {
            UDP_DEVICE_STATUS_TIME[deviceToken] = Date().time.toInt()
            UDP_DEVICE_RELAY[deviceToken] = relayStTmp
            UDP_SENSOR[deviceToken] = sensorTempTmp
        }

    }

}
