/*
 * Stand-in for WebRTC's far end on this machine (part of the plain WebRTC stand-in, see the shadows
 * beside this file): nothing is encoded or sent over a network. A stand-in peer connection whose
 * remote description names a far end registered here ("a=x-stand-in-peer:<name>") joins it: once a
 * remote candidate is known too (in the description, or added), its ICE connects, its data channels
 * open, and the far end is handed the link (the channels both ways, and the video the app receives).
 */
package com.bralafen.stubs.webrtc

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** A far end a stand-in peer connection can join (the host stand-in's screen, the OpenAI realtime stand-in). */
fun interface RtcFarEnd {
    /**
     * The app's peer connection joined this far end; [link] carries its data channels and its video.
     * Called on the stand-in's network thread once ICE is CONNECTED, before the app's channels open
     * (set the channels' handlers here and no message is missed); don't block in it.
     */
    fun joined(link: RtcLink)
}

/** One joined peer connection, seen from the far end. */
interface RtcLink {
    /** The data channels the app's side opened, by label. */
    val channels: Map<String, RtcChannel>

    /**
     * Hands the app's receiving video track's sinks one frame of a solid [argb] colour, [width] x
     * [height] (a Java I420 buffer; on the stand-in's decoder thread, later). No sinks, no frame.
     */
    fun sendVideo(width: Int, height: Int, argb: Int)

    /** False once the app's side closed or disposed the peer connection (or after [drop]). */
    val open: Boolean

    /** Frames sent with [sendVideo] that a sink still holds (retained and not yet released); 0 once all are let go. */
    val framesHeld: Int

    /**
     * The far end goes away: the data channels close, ICE goes DISCONNECTED and, with [failed],
     * then FAILED (the connection state FAILED); [open] turns false. The app's side stays as it was
     * otherwise (it may close, or start over with a new peer connection).
     */
    fun drop(failed: Boolean = true)
}

/** One data channel, seen from the far end. */
interface RtcChannel {
    val label: String

    /** Sends [text] to the app's side as a text message (its observer is called on the stand-in's signaling thread; dropped unless the channel is open). */
    fun send(text: String)

    /** Takes each text message the app's side sends on this channel, from now on (on the stand-in's network thread). */
    fun onMessage(handler: (String) -> Unit)
}

/**
 * The far ends on this machine, by name:
 * - register(end) returns the name to put in an answer; unregister(name) takes it out.
 * - answer(offer, name, withCandidate) answers an offer SDP: each m= section mirrored (recvonly
 *   becomes sendonly, sendrecv stays), "a=x-stand-in-peer:<name>", and, with [withCandidate], the
 *   far end's host candidate and a=end-of-candidates (for a peer that doesn't trickle).
 * - candidate(name) is that host candidate line ("candidate:..."), for sdpMid "0" and m-line 0, to
 *   trickle through signaling.
 */
object RtcFarEnds {
    private val ends = ConcurrentHashMap<String, RtcFarEnd>()
    private val count = AtomicInteger()

    fun register(end: RtcFarEnd): String = "far-end-${count.incrementAndGet()}".also { ends[it] = end }

    fun unregister(name: String) {
        ends.remove(name)
    }

    /** The far end registered as [name], if any. */
    fun find(name: String): RtcFarEnd? = ends[name]

    fun answer(offer: String, name: String, withCandidate: Boolean): String {
        val parsed = requireNotNull(StandInSdp.parse(offer)) { "Not an SDP offer: ${offer.take(80)}" }
        return StandInSdp.answer(parsed, name, if (withCandidate) candidate(name) else null)
    }

    fun candidate(name: String): String = StandInSdp.hostCandidate(40000 + Math.floorMod(name.hashCode(), 10000), null)
}
