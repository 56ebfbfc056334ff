/*
 * The plain WebRTC stand-in's "native" media objects (see StandInNatives.kt): tracks, senders,
 * receivers and transceivers behind the handles WebRTC's Java wrappers hold, the data channels, and
 * the link a far end is handed. No audio is carried (the microphone and speaker are devices); video
 * only goes one way, from a far end's RtcLink.sendVideo to the sinks on the app's receiving track.
 */
package com.bralafen.stubs.webrtc

import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.webrtc.DataChannel
import org.webrtc.JavaI420Buffer
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpCapabilities
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/** A track (MediaStreamTrack's native side): [kind] is "audio" or "video"; a video track keeps its sinks. */
class StandInTrack(val id: String, val kind: String) {
    @Volatile var enabled = true
    @Volatile var ended = false
    @Volatile var shouldReceive = true
    val sinks = CopyOnWriteArrayList<VideoSink>()
    val handle = StandInNatives.put(this)
}

class StandInSender(val kind: String, @Volatile var track: Long, val streams: List<String>) {
    val id = UUID.randomUUID().toString()
    val handle = StandInNatives.put(this)
}

class StandInReceiver(val track: StandInTrack) {
    val id = UUID.randomUUID().toString()
    val handle = StandInNatives.put(this)
}

/** A transceiver: what it sends ([sender]), its receiving track ([receiver]), and its m= section once offered ([mid]). */
class StandInTransceiver(
    val kind: MediaStreamTrack.MediaType,
    @Volatile var direction: RtpTransceiver.RtpTransceiverDirection,
    sendTrack: Long,
    streams: List<String>,
) {
    val kindName = if (kind == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) "audio" else "video"
    val sender = StandInSender(kindName, sendTrack, streams)
    val receiver = StandInReceiver(StandInTrack(UUID.randomUUID().toString(), kindName))
    @Volatile var mid: String? = null
    @Volatile var currentDirection: RtpTransceiver.RtpTransceiverDirection? = null
    @Volatile var codecs: List<RtpCapabilities.CodecCapability>? = null
    @Volatile var stopped = false
    val handle = StandInNatives.put(this)

    /** A new Java wrapper, as the native side makes one for each call that returns a transceiver. */
    fun wrapper(): RtpTransceiver = wrap(RtpTransceiver::class.java, handle)

    fun senderWrapper(): RtpSender = RtpSender(sender.handle)

    fun receiverWrapper(): RtpReceiver = RtpReceiver(receiver.handle)

    companion object {
        fun <T> wrap(type: Class<T>, handle: Long): T =
            ReflectionHelpers.callConstructor(type, ClassParameter.from(Long::class.javaPrimitiveType, handle))
    }
}

/**
 * A data channel: CONNECTING until its peer connection connects, then OPEN; [RtcChannel] is the far
 * end's view of it. The app's observer is called on the signaling thread, the far end's handler on
 * the network thread.
 */
class StandInChannel(override val label: String, init: DataChannel.Init) : RtcChannel {
    @Volatile var state: DataChannel.State = DataChannel.State.CONNECTING
    @Volatile var id: Int = if (init.negotiated) init.id else -1
    @Volatile var observer: DataChannel.Observer? = null
        set(value) {
            field = value
            // What arrived while no observer was registered is delivered to the next one, as WebRTC does.
            if (value != null) RtcThreads.post { deliverQueued() }
        }
    @Volatile private var handler: ((String) -> Unit)? = null
    private val queued = ArrayDeque<ByteArray>()
    val handle = StandInNatives.put(this)

    /** On the signaling thread: the transport is up. */
    fun open(id: Int) {
        if (state != DataChannel.State.CONNECTING) return
        state = DataChannel.State.OPEN
        if (this.id < 0) this.id = id
        observer?.onStateChange()
    }

    /** On the signaling thread: DataChannel.close(), CLOSING then CLOSED. */
    fun close() {
        when (state) {
            DataChannel.State.OPEN -> {
                state = DataChannel.State.CLOSING
                RtcThreads.post { observer?.onStateChange() }
                RtcThreads.post {
                    state = DataChannel.State.CLOSED
                    observer?.onStateChange()
                }
            }
            DataChannel.State.CONNECTING -> closed()
            else -> {}
        }
    }

    /** The app's DataChannel.close(). */
    fun closeFromApp() = RtcThreads.invoke { close() }

    /** On the signaling thread: its peer connection closed. */
    fun closed() {
        if (state == DataChannel.State.CLOSED) return
        state = DataChannel.State.CLOSED
        RtcThreads.post { observer?.onStateChange() }
    }

    /** The app's DataChannel.send: false unless open; the far end's handler gets the bytes as text. */
    fun sendFromApp(data: ByteArray): Boolean {
        if (state != DataChannel.State.OPEN) return false
        val text = String(data, Charsets.UTF_8)
        RtcThreads.toFarEnd { handler?.invoke(text) }
        return true
    }

    override fun send(text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        RtcThreads.post {
            if (state == DataChannel.State.OPEN) {
                queued.addLast(bytes)
                deliverQueued()
            }
        }
    }

    /** On the signaling thread. */
    private fun deliverQueued() {
        while (queued.isNotEmpty()) {
            val observer = observer ?: return
            val bytes = queued.removeFirst()
            RtcThreads.guard { observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(bytes), false)) }
        }
    }

    /** On the signaling thread: its peer connection is gone; nothing more reaches the app or the far end. */
    fun forget() {
        observer = null
        handler = null
        queued.clear()
    }

    override fun onMessage(handler: (String) -> Unit) {
        this.handler = handler
    }
}

/** What a far end is handed when a stand-in peer connection joins it. */
class StandInLink(private val peer: StandInPeer) : RtcLink {
    private val held = AtomicInteger()
    @Volatile override var open = true

    override val channels: Map<String, RtcChannel> get() = peer.channels.associateBy { it.label }

    override val framesHeld: Int get() = held.get()

    override fun drop(failed: Boolean) = peer.dropped(failed)

    override fun sendVideo(width: Int, height: Int, argb: Int) {
        require(width > 0 && height > 0) { "A frame needs a size, not $width x $height" }
        RtcThreads.decode {
            val sinks = peer.videoSinks()
            if (!open || sinks.isEmpty()) return@decode
            held.incrementAndGet()
            val frame = solidFrame(width, height, argb) { held.decrementAndGet() }
            try {
                for (sink in sinks) sink.onFrame(frame)
            } finally {
                frame.release()
            }
        }
    }

    companion object {
        /** A [width] x [height] frame of one colour in a plain Java I420 buffer; [released] runs when its last holder releases it. */
        fun solidFrame(width: Int, height: Int, argb: Int, released: Runnable): VideoFrame {
            val r = (argb shr 16) and 0xff
            val g = (argb shr 8) and 0xff
            val b = argb and 0xff
            // BT.601, limited range, as WebRTC's own converters.
            val y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
            val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
            val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
            val chromaWidth = (width + 1) / 2
            val chromaHeight = (height + 1) / 2
            fun plane(size: Int, value: Int): ByteBuffer {
                val bytes = ByteArray(size) { value.toByte() }
                return ByteBuffer.allocateDirect(size).put(bytes).also { it.flip() }
            }
            val buffer = JavaI420Buffer.wrap(
                width, height,
                plane(width * height, y), width,
                plane(chromaWidth * chromaHeight, u), chromaWidth,
                plane(chromaWidth * chromaHeight, v), chromaWidth,
                released,
            )
            return VideoFrame(buffer, 0, System.nanoTime())
        }
    }
}
