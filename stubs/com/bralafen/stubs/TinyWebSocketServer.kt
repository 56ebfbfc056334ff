/*
 * A tiny WebSocket server (RFC 6455, text frames only) on this machine's loopback, for the
 * stand-ins of this folder: the paired computer (HostStandIn) listens through it. One thread per
 * connection; no extensions, no TLS. A plain GET gets the page the handler gives (a browser's sign-in).
 */
package com.bralafen.stubs

import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

/**
 * Runs a loopback WebSocket server where each accepted socket gets its own daemon thread. A
 * request without Sec-WebSocket-Key gets the handler's page. Any other request gets the handshake,
 * and then each reassembled text message goes to the Handler until a close frame or a read error.
 * onClose then gets the peer's close code, 1005 if it sent none, or 1006 for an error.
 */
class TinyWebSocketServer(private val handler: Handler) : AutoCloseable {
    interface Handler {
        fun onOpen(connection: Connection, path: String) {}
        fun onText(connection: Connection, text: String)
        fun onClose(connection: Connection, code: Int) {}
        /** A plain GET (a page a browser opens): its HTML, or null for 404. */
        fun onPage(path: String): String? = null
    }

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort

    init {
        thread(isDaemon = true, name = "ws-accept") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                thread(isDaemon = true, name = "ws-connection") { serve(socket) }
            }
        }
    }

    class Connection(private val socket: Socket) {
        private val output: OutputStream = socket.getOutputStream()
        @Volatile var closed = false
            private set

        @Synchronized
        fun send(text: String) = frame(0x1, text.toByteArray())

        @Synchronized
        fun close(code: Int) {
            if (closed) return
            try { frame(0x8, byteArrayOf((code shr 8).toByte(), code.toByte())) } catch (e: IOException) {}
            closed = true
            socket.close()
        }

        @Synchronized
        internal fun frame(opcode: Int, payload: ByteArray) {
            if (closed) throw IOException("closed")
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xff) }
                else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            output.write(payload)
            output.flush()
        }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val headers = HashMap<String, String>()
        val requestLine = readLine(input) ?: return socket.close()
        while (true) {
            val line = readLine(input) ?: return socket.close()
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        val key = headers["sec-websocket-key"] ?: return page(socket, requestLine.split(' ').getOrElse(1) { "/" })
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
        )
        socket.getOutputStream().apply {
            write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            flush()
        }
        val connection = Connection(socket)
        handler.onOpen(connection, requestLine.split(' ').getOrElse(1) { "/" })
        val message = java.io.ByteArrayOutputStream()
        var closeCode = 1006
        try {
            while (true) {
                val first = input.readUnsignedByte()
                val second = input.readUnsignedByte()
                var length = (second and 0x7f).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong()
                else if (length == 127L) length = input.readLong()
                // Unmasked client frames are accepted here, whereas RFC 6455 has a server close
                // the connection on them.
                val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                val payload = ByteArray(length.toInt()).also { input.readFully(it) }
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // Binary frames (0x2) and pongs (0xA) are read and dropped, so they never reach
                // the handler.
                when (first and 0x0f) {
                    0x0, 0x1 -> {
                        message.write(payload)
                        if (first and 0x80 != 0) {
                            val text = message.toString(Charsets.UTF_8.name())
                            message.reset()
                            handler.onText(connection, text)
                        }
                    }
                    0x8 -> {
                        closeCode = if (payload.size >= 2) ((payload[0].toInt() and 0xff) shl 8) or (payload[1].toInt() and 0xff) else 1005
                        // The reply close frame always carries 1000, where RFC 6455 endpoints
                        // typically echo the code they received.
                        connection.close(1000)
                        break
                    }
                    0x9 -> connection.frame(0xA, payload)
                }
            }
        } catch (e: IOException) {
            // The phone went away.
        } finally {
            connection.close(1000)
            handler.onClose(connection, closeCode)
        }
    }

    private fun page(socket: Socket, path: String) {
        val html = handler.onPage(path)
        val bytes = (html ?: "Not found").toByteArray()
        socket.getOutputStream().apply {
            write("HTTP/1.1 ${if (html != null) "200 OK" else "404 Not Found"}\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
            write(bytes)
            flush()
        }
        socket.close()
    }

    private fun readLine(input: DataInputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    override fun close() = server.close()
}
