/*
 * Checks the ESPsmart UDP framing on loopback, standing in for the board with plain
 * DatagramSockets. A command sent through SendApiEspsmart.UDPSend is received on a bound socket
 * and its header and body are compared byte for byte, and open descriptors are counted to check
 * that sends do not keep sockets. Status frames are sent to receiveUDP running on a daemon thread
 * and read back through the shared UDP_DEVICE_RELAY and UDP_SENSOR maps.
 */
package com.example.espsmartcontrol2

import com.example.espsmartcontrol2.constants.UDP_DEVICE_RELAY
import com.example.espsmartcontrol2.constants.UDP_SENSOR
import com.example.espsmartcontrol2.utils.SendApiEspsmart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.concurrent.thread

/** The ESPsmart UDP frames the local control jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    @Test
    fun commandFrameCarriesLengthChecksumKindAndTokenCommand() {
        // UDPSend targets port 56381 at the given address; the 5 s timeout makes receive fail
        // instead of hanging.
        DatagramSocket(56381, InetAddress.getByName("127.0.0.4")).use { board ->
            board.soTimeout = 5000
            SendApiEspsmart().UDPSend("Tk7Board01", "on", "127.0.0.4")
            val packet = DatagramPacket(ByteArray(64), 64)
            board.receive(packet)

            val frame = packet.data.copyOf(packet.length)
            // 13 is the length of Tk7Board01:on (10 + 1 + 2) and 'e' is the command kind; 118 is
            // the expected checksum byte.
            assertEquals(listOf(0x2B, 0, 13, 1, 118, 'e'.code), frame.take(6).map { it.toInt() })
            assertEquals("Tk7Board01:on", String(frame, 6, 13, Charsets.ISO_8859_1))
        }

        // Each command's socket is closed once it is sent.
        val openFiles = File("/proc/self/fd").list()!!.size
        // Twenty sends may add fewer than ten descriptors, so one socket left open per send would
        // fail; /proc/self/fd ties this check to Linux.
        repeat(20) { SendApiEspsmart().UDPSend("Tk7Board01", "on", "127.0.0.5") }
        assertTrue(File("/proc/self/fd").list()!!.size < openFiles + 10)
    }

    @Test
    fun statusFramesAreParsedWithSignedWholePartsAndOtherFramesIgnored() {
        // The maps are global, so they are emptied before the listener fills them.
        UDP_DEVICE_RELAY.clear(); UDP_SENSOR.clear()
        // Daemon, so the listener never keeps the JVM alive after the test.
        thread(isDaemon = true) { SendApiEspsmart().receiveUDP("127.0.0.1", 56390) }
        DatagramSocket().use { board ->
            fun send(kind: Char, token: String) {
                // The body is 94 bytes, so it fits the single length byte as a positive value;
                // t2's leading bytes are all ones, checking that the whole part is read signed,
                // and the Улица label is multibyte UTF-8.
                val body = token.toByteArray() + "relay(2)".toByteArray() + byteArrayOf(0, 0, 0, 1) +
                    "temp(t1)".toByteArray() + byteArrayOf(0, 0, 0, 21, 0x40, 0, 0, 0) +
                    "temp(t2)".toByteArray() + byteArrayOf(-1, -1, -1, -5, -128, 0, 0, 0) +
                    "temp(t3)".toByteArray() + byteArrayOf(0, 0, 0, 23, 0x4C, -52, -52, -51) +
                    "temp(Улица)".toByteArray() + byteArrayOf(0, 0, 0, 1, 0x40, 0, 0, 0)
                // A checksum byte of 0xFD, as binary fields may hold, does not put the parser out of step.
                val frame = byteArrayOf(0x2B, 0, body.size.toByte(), 0, -3, kind.code.toByte()) + body
                board.send(DatagramPacket(frame, frame.size, InetAddress.getByName("127.0.0.1"), 56390))
            }
            val end = System.currentTimeMillis() + 5000
            // Frames are resent every 50 ms until parsed, because ones sent before receiveUDP
            // binds are lost; the loop gives up after 5 s.
            while (!UDP_DEVICE_RELAY.containsKey("GoodToken1") && System.currentTimeMillis() < end) {
                send('e', "CmdToken01")
                send('s', "GoodToken1")
                Thread.sleep(50)
            }
        }

        // Only the 's' frame's token is stored; the 'e' frame carrying CmdToken01 is ignored.
        assertEquals(setOf("GoodToken1"), UDP_DEVICE_RELAY.keys)
        assertEquals(mapOf(2 to 1), UDP_DEVICE_RELAY["GoodToken1"])
        assertEquals(mapOf("t1" to "21.25", "t2" to "-4.5", "t3" to "23.3", "Улица" to "1.25"), UDP_SENSOR["GoodToken1"])
    }
}
