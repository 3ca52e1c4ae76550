package com.example.espsmartcontrol2

import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The board's part in a test, on loopback: takes the app's command frames and sends it status frames. */
class Board(private val token: String, address: String = "127.0.0.2") : AutoCloseable {
    private val socket = DatagramSocket(56381, InetAddress.getByName(address))
    private val commands = LinkedBlockingQueue<String>()

    init {
        thread(isDaemon = true) {
            val buffer = ByteArray(2048)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                runCatching { socket.receive(packet) }.onSuccess {
                    commands.add(String(buffer, 6, packet.length - 6, Charsets.ISO_8859_1).substringAfter("$token:"))
                }
            }
        }
    }

    /** The next command the app sent, or null after 5 s. */
    fun command(): String? = commands.poll(5, TimeUnit.SECONDS)

    /** A status frame to the phone: each relay's state, each sensor's temperature in whole and sixteenths. */
    fun status(relays: Map<Int, Int> = emptyMap(), temps: Map<String, Pair<Int, Int>> = emptyMap()) {
        val body = ByteArrayOutputStream()
        body.write(token.toByteArray())
        relays.forEach { (n, state) -> body.write("relay($n)".toByteArray()); body.write(ByteBuffer.allocate(4).putInt(state).array()) }
        temps.forEach { (name, t) ->
            body.write("temp($name)".toByteArray())
            body.write(ByteBuffer.allocate(8).putInt(t.first).putInt(t.second shl 28).array())
        }
        val frame = byteArrayOf(0x2B, 0, body.size().toByte(), 0, 0, 's'.code.toByte()) + body.toByteArray()
        socket.send(DatagramPacket(frame, frame.size, InetAddress.getByName(AppHost.PHONE_IP), 56381))
    }

    override fun close() = socket.close()
}
