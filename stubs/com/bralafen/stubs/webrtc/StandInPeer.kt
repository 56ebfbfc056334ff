/*
 * The plain WebRTC stand-in's peer connection (the native side of org.webrtc.PeerConnection, see
 * ShadowPeerConnection.java). Every call runs on the stand-in's signaling thread and every
 * callback is posted there. It offers what was added (a transceiver's m= section with its
 * direction, an added track's sendrecv section, one application section for the data channels;
 * mids "0", "1", ...), takes an answer whose m= sections match the offer, gathers one host
 * candidate on loopback after its local description is set, and connects once the answer names a
 * registered far end ("a=x-stand-in-peer:<name>", see RtcFarEnds) and a remote candidate is known:
 * ICE CHECKING then CONNECTED, the far end joined, the data channels OPEN. An answer naming no
 * registered far end ends in FAILED. It only ever offers: a remote offer and createAnswer fail.
 */
package com.bralafen.stubs.webrtc

import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.webrtc.AddIceObserver
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.RtpCapabilities
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.RtpTransceiver.RtpTransceiverDirection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSink

class StandInPeer(private val observer: PeerConnection.Observer) {
    private val ice = IceCredentials()
    private val sessionId = StandInSdp.sessionId()
    private var version = 1
    private var nextMid = 0
    private var dataMid: String? = null
    private val port = 50000 + (sessionId % 10000).toInt()
    val transceivers = CopyOnWriteArrayList<StandInTransceiver>()
    val channels = CopyOnWriteArrayList<StandInChannel>()
    private val remoteCandidates = mutableListOf<String>()
    private var farEnd: String? = null
    private var link: StandInLink? = null
    private var localSdp: StandInSdp? = null
    private var remoteSdp: StandInSdp? = null
    val handle = StandInNatives.put(this)

    @Volatile var signalingState = SignalingState.STABLE
        private set
    @Volatile var iceConnectionState = IceConnectionState.NEW
        private set
    @Volatile var connectionState = PeerConnectionState.NEW
        private set
    @Volatile var iceGatheringState = IceGatheringState.NEW
        private set
    @Volatile var localDescription: SessionDescription? = null
        private set
    @Volatile var remoteDescription: SessionDescription? = null
        private set
    @Volatile var closed = false
        private set

    /** Posts an observer callback; one still pending when the connection closes is dropped. */
    private fun notify(block: PeerConnection.Observer.() -> Unit) = RtcThreads.post { if (!closed) observer.block() }

    /** Calls the observer now (on the signaling thread); a callback that throws doesn't stop what follows it. */
    private fun tell(block: PeerConnection.Observer.() -> Unit) = RtcThreads.guard { observer.block() }

    // MARK: - Media

    fun addTransceiver(kind: MediaStreamTrack.MediaType, direction: RtpTransceiverDirection, track: Long, streams: List<String>): RtpTransceiver? =
        RtcThreads.invoke {
            if (closed) return@invoke null
            val transceiver = StandInTransceiver(kind, direction, track, streams)
            transceivers += transceiver
            notify { onRenegotiationNeeded() }
            transceiver.wrapper()
        }

    fun addTrack(track: Long, streams: List<String>): RtpSender? = RtcThreads.invoke {
        if (closed) return@invoke null
        val kind = if (StandInNatives.get<StandInTrack>(track).kind == "audio") MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
        else MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        val transceiver = StandInTransceiver(kind, RtpTransceiverDirection.SEND_RECV, track, streams)
        transceivers += transceiver
        notify { onRenegotiationNeeded() }
        transceiver.senderWrapper()
    }

    fun removeTrack(sender: Long): Boolean = RtcThreads.invoke {
        val transceiver = transceivers.firstOrNull { it.sender.handle == sender } ?: return@invoke false
        // WebRTC leaves a sender that already has no track alone and keeps a recvonly direction;
        // here any direction other than sendrecv becomes inactive, renegotiation is asked for each
        // time, and a closed connection is not refused.
        transceiver.sender.track = 0
        transceiver.direction = if (transceiver.direction == RtpTransceiverDirection.SEND_RECV) RtpTransceiverDirection.RECV_ONLY
        else RtpTransceiverDirection.INACTIVE
        notify { onRenegotiationNeeded() }
        true
    }

    fun createDataChannel(label: String, init: DataChannel.Init): DataChannel? = RtcThreads.invoke {
        if (closed) return@invoke null
        val channel = StandInChannel(label, init)
        channels += channel
        if (dataMid == null && channels.size == 1) notify { onRenegotiationNeeded() }
        // A channel made once the transport is up opens without renegotiating.
        if (link != null && dataMid != null && remoteSdp?.sections?.any { it.mid == dataMid } == true) {
            RtcThreads.post { if (!closed) channel.open(channelId(channel)) }
        }
        DataChannel(channel.handle)
    }

    /** The stand-in is the DTLS server (its answers say setup:active), so its SCTP stream ids are odd. */
    private fun channelId(channel: StandInChannel) = channels.indexOf(channel) * 2 + 1

    /** On the decoder thread: the sinks of the receiving video tracks. */
    fun videoSinks(): List<VideoSink> = transceivers
        .filter { it.kindName == "video" && !it.stopped && it.receiver.track.shouldReceive }
        .filter { it.currentDirection == RtpTransceiverDirection.RECV_ONLY || it.currentDirection == RtpTransceiverDirection.SEND_RECV }
        .flatMap { it.receiver.track.sinks }

    // MARK: - Offer and answer

    fun createOffer(sdpObserver: SdpObserver) = RtcThreads.invoke {
        if (closed) {
            RtcThreads.post { sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.") }
            return@invoke
        }
        val offer = SessionDescription(SessionDescription.Type.OFFER, offer())
        RtcThreads.post { sdpObserver.onCreateSuccess(offer) }
    }

    fun createAnswer(sdpObserver: SdpObserver) = RtcThreads.post {
        sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription (the WebRTC stand-in only offers).")
    }

    private fun offer(): String {
        for (transceiver in transceivers) {
            if (transceiver.mid == null && !transceiver.stopped) transceiver.mid = (nextMid++).toString()
        }
        if (dataMid == null && channels.isNotEmpty()) dataMid = (nextMid++).toString()
        val sections = mutableListOf<Pair<Int, List<String>>>()
        for (transceiver in transceivers) {
            val mid = transceiver.mid ?: continue
            sections += mid.toInt() to mediaSection(transceiver, mid)
        }
        dataMid?.let { mid -> sections += mid.toInt() to dataSection(mid) }
        sections.sortBy { it.first }
        val streams = transceivers.flatMap { it.sender.streams }.distinct()
        val session = listOf(
            "v=0",
            "o=- $sessionId ${version++} IN IP4 127.0.0.1",
            "s=-",
            "t=0 0",
            "a=group:BUNDLE " + sections.joinToString(" ") { it.first.toString() },
            "a=extmap-allow-mixed",
            "a=msid-semantic: WMS" + streams.joinToString("") { " $it" },
        )
        return StandInSdp(session, sections.map { StandInSdp.Section(it.second) }).toString()
    }

    private fun mediaSection(transceiver: StandInTransceiver, mid: String): List<String> {
        val codecs = transceiver.codecs?.takeIf { it.isNotEmpty() } ?: StandInCodecs.capabilities(transceiver.kind).codecs
        // The section carries no a=extmap or a=ssrc lines, which WebRTC's own offers carry.
        val lines = mutableListOf(
            "m=${transceiver.kindName} 9 UDP/TLS/RTP/SAVPF " + codecs.joinToString(" ") { it.preferredPayloadType.toString() },
            "c=IN IP4 0.0.0.0",
            "a=rtcp:9 IN IP4 0.0.0.0",
        )
        lines += StandInSdp.transport(ice, "actpass")
        lines += "a=mid:$mid"
        lines += "a=" + direction(transceiver.direction)
        val track = transceiver.sender.track
        if (track != 0L && transceiver.direction.let { it == RtpTransceiverDirection.SEND_RECV || it == RtpTransceiverDirection.SEND_ONLY }) {
            val id = StandInNatives.get<StandInTrack>(track).id
            lines += (transceiver.sender.streams.ifEmpty { listOf("-") }).map { "a=msid:$it $id" }
        }
        lines += listOf("a=rtcp-mux", "a=rtcp-rsize")
        for (codec in codecs) {
            val channels = codec.numChannels?.takeIf { it > 1 }?.let { "/$it" } ?: ""
            lines += "a=rtpmap:${codec.preferredPayloadType} ${codec.name}/${codec.clockRate}$channels"
            if (transceiver.kindName == "video") {
                lines += listOf("nack", "nack pli").map { "a=rtcp-fb:${codec.preferredPayloadType} $it" }
            }
            if (codec.parameters.isNotEmpty()) {
                lines += "a=fmtp:${codec.preferredPayloadType} " + codec.parameters.entries.joinToString(";") { "${it.key}=${it.value}" }
            }
        }
        return lines
    }

    private fun dataSection(mid: String): List<String> =
        listOf("m=application 9 UDP/DTLS/SCTP webrtc-datachannel", "c=IN IP4 0.0.0.0") +
            StandInSdp.transport(ice, "actpass") +
            listOf("a=mid:$mid", "a=sctp-port:5000", "a=max-message-size:262144")

    private fun direction(direction: RtpTransceiverDirection) = when (direction) {
        RtpTransceiverDirection.SEND_RECV -> "sendrecv"
        RtpTransceiverDirection.SEND_ONLY -> "sendonly"
        RtpTransceiverDirection.RECV_ONLY -> "recvonly"
        else -> "inactive"
    }

    fun setLocalDescription(sdpObserver: SdpObserver, description: SessionDescription?) = RtcThreads.invoke {
        val type = description?.type?.canonicalForm() ?: "offer"
        fun fail(reason: String) = RtcThreads.post { sdpObserver.onSetFailure("Failed to set local $type sdp: $reason") }
        val parsed = StandInSdp.parse(description?.description)
        when {
            closed -> fail("Called in wrong state: closed")
            description == null -> fail("SessionDescription is NULL.")
            parsed == null -> fail("Failed to parse SessionDescription. ${description.description.lineSequence().firstOrNull().orEmpty()}")
            description.type != SessionDescription.Type.OFFER -> fail("The WebRTC stand-in only makes offers.")
            signalingState != SignalingState.STABLE -> fail("Called in wrong state: ${signalingState.name.lowercase()}")
            parsed.sections.any { section -> section.mid != dataMid && transceivers.none { it.mid == section.mid } } ->
                fail("The offer names an m= section this peer connection didn't make.")
            else -> {
                localSdp = parsed
                localDescription = description
                signalingState = SignalingState.HAVE_LOCAL_OFFER
                notify { onSignalingChange(SignalingState.HAVE_LOCAL_OFFER) }
                RtcThreads.post { sdpObserver.onSetSuccess() }
                if (iceGatheringState == IceGatheringState.NEW) gather()
            }
        }
    }

    /** The one host candidate on loopback, for the first m= section, then COMPLETE. */
    private fun gather() {
        RtcThreads.post {
            if (closed) return@post
            iceGatheringState = IceGatheringState.GATHERING
            tell { onIceGatheringChange(IceGatheringState.GATHERING) }
        }
        RtcThreads.post {
            val sdp = localSdp ?: return@post
            val mid = sdp.sections.firstOrNull()?.mid ?: return@post
            if (closed) return@post
            val candidate = StandInSdp.hostCandidate(port, ice.ufrag)
            localSdp = sdp.withLines(0, listOf("a=$candidate"))
            localDescription = SessionDescription(localDescription!!.type, localSdp.toString())
            tell { onIceCandidate(IceCandidate(mid, 0, candidate)) }
        }
        RtcThreads.post {
            if (closed) return@post
            localSdp?.takeIf { it.sections.isNotEmpty() }?.let { sdp ->
                localSdp = sdp.withLines(0, listOf("a=end-of-candidates"))
                localDescription = SessionDescription(localDescription!!.type, localSdp.toString())
            }
            iceGatheringState = IceGatheringState.COMPLETE
            tell { onIceGatheringChange(IceGatheringState.COMPLETE) }
        }
    }

    fun setRemoteDescription(sdpObserver: SdpObserver, description: SessionDescription?) = RtcThreads.invoke {
        val type = description?.type?.canonicalForm() ?: "answer"
        fun fail(reason: String) = RtcThreads.post { sdpObserver.onSetFailure("Failed to set remote $type sdp: $reason") }
        val parsed = StandInSdp.parse(description?.description)
        val offered = localSdp?.sections?.map { it.mid to it.kind }
        when {
            closed -> fail("Called in wrong state: closed")
            description == null -> fail("SessionDescription is NULL.")
            parsed == null -> fail("Failed to parse SessionDescription. ${description.description.lineSequence().firstOrNull().orEmpty()}")
            description.type == SessionDescription.Type.OFFER -> fail("The WebRTC stand-in takes no remote offers.")
            signalingState != SignalingState.HAVE_LOCAL_OFFER -> fail("Called in wrong state: ${signalingState.name.lowercase()}")
            parsed.sections.map { it.mid to it.kind } != offered ->
                fail("The order of m-lines in answer doesn't match order in offer. Rejecting answer.")
            else -> {
                remoteSdp = parsed
                remoteDescription = description
                // No onTrack or onAddTrack follows a section that lets this side receive, where
                // WebRTC would report the new receiver to the observer.
                for (section in parsed.sections) {
                    val transceiver = transceivers.firstOrNull { it.mid == section.mid } ?: continue
                    // The answer's direction seen from this side.
                    transceiver.currentDirection = when (section.direction) {
                        "sendonly" -> RtpTransceiverDirection.RECV_ONLY
                        "recvonly" -> RtpTransceiverDirection.SEND_ONLY
                        "sendrecv" -> RtpTransceiverDirection.SEND_RECV
                        else -> RtpTransceiverDirection.INACTIVE
                    }
                }
                remoteCandidates += parsed.candidates
                farEnd = parsed.attribute("x-stand-in-peer")
                signalingState = SignalingState.STABLE
                notify { onSignalingChange(SignalingState.STABLE) }
                RtcThreads.post { sdpObserver.onSetSuccess() }
                if (farEnd?.let { RtcFarEnds.find(it) } == null) check() else maybeConnect()
            }
        }
    }

    // MARK: - ICE

    fun addIceCandidate(mid: String?, index: Int, sdp: String?, addObserver: AddIceObserver?): Boolean = RtcThreads.invoke {
        val remote = remoteSdp
        val section = remote?.sections?.let { sections ->
            if (!mid.isNullOrEmpty()) sections.firstOrNull { it.mid == mid } else sections.getOrNull(index)
        }
        val error = when {
            closed -> "The peer connection is closed."
            remote == null -> "The remote description is not set."
            section == null -> "No m= section for sdpMid \"$mid\", sdpMLineIndex $index."
            sdp.isNullOrEmpty() -> null // end of candidates
            !StandInSdp.isCandidate(sdp) -> "Error processing ICE candidate: failed to parse \"$sdp\"."
            else -> null
        }
        if (error != null) {
            addObserver?.let { RtcThreads.post { it.onAddFailure(error) } }
            return@invoke false
        }
        if (!sdp.isNullOrEmpty()) remoteCandidates += sdp.removePrefix("a=")
        addObserver?.let { RtcThreads.post { it.onAddSuccess() } }
        maybeConnect()
        true
    }

    private fun maybeConnect() {
        if (iceConnectionState == IceConnectionState.NEW && !closed && localSdp != null && remoteSdp != null && remoteCandidates.isNotEmpty()) {
            check()
        }
    }

    private fun iceState(state: IceConnectionState) {
        iceConnectionState = state
        tell { onIceConnectionChange(state) }
        // Both callbacks get the same state here, while WebRTC feeds the standardized one from its
        // own state machine, so the two can differ.
        tell { onStandardizedIceConnectionChange(state) }
    }

    private fun connectionState(state: PeerConnectionState) {
        connectionState = state
        tell { onConnectionChange(state) }
    }

    /** Checks the far end the answer names: CHECKING, then CONNECTED (the far end joined, the channels open) or FAILED. */
    private fun check() {
        if (iceConnectionState != IceConnectionState.NEW) return
        iceConnectionState = IceConnectionState.CHECKING
        RtcThreads.post {
            if (closed) return@post
            iceState(IceConnectionState.CHECKING)
            connectionState(PeerConnectionState.CONNECTING)
            val end = farEnd?.let { RtcFarEnds.find(it) }
            if (end == null) {
                iceState(IceConnectionState.FAILED)
                connectionState(PeerConnectionState.FAILED)
                return@post
            }
            iceState(IceConnectionState.CONNECTED)
            tell { onIceConnectionReceivingChange(true) }
            connectionState(PeerConnectionState.CONNECTED)
            val joined = StandInLink(this)
            link = joined
            // The far end is handed the link before any channel opens, so it hears every message the app sends.
            RtcThreads.toFarEnd { end.joined(joined) }
            if (dataMid != null && remoteSdp?.sections?.any { it.mid == dataMid } == true) {
                for (channel in channels) RtcThreads.guard { channel.open(channelId(channel)) }
            }
        }
    }

    // MARK: - Close

    fun close() = RtcThreads.invoke {
        if (closed) return@invoke
        closed = true
        signalingState = SignalingState.CLOSED
        iceConnectionState = IceConnectionState.CLOSED
        connectionState = PeerConnectionState.CLOSED
        link?.open = false
        for (channel in channels) channel.closed()
        for (transceiver in transceivers) {
            transceiver.stopped = true
            transceiver.receiver.track.ended = true
        }
    }

    /** The far end went away (RtcLink.drop). */
    fun dropped(failed: Boolean) = RtcThreads.post {
        val joined = link ?: return@post
        if (closed || !joined.open) return@post
        joined.open = false
        // The channels close first (the far end's SCTP goes), then ICE notices.
        for (channel in channels) channel.closed()
        RtcThreads.post {
            if (closed) return@post
            iceState(IceConnectionState.DISCONNECTED)
            connectionState(PeerConnectionState.DISCONNECTED)
            if (failed) {
                iceState(IceConnectionState.FAILED)
                connectionState(PeerConnectionState.FAILED)
            }
        }
    }

    /** PeerConnection.dispose: closed, and the native objects it owned let go (a channel's handle stays, answering CLOSED). */
    fun free() {
        close()
        RtcThreads.invoke {
            for (channel in channels) channel.forget()
            for (transceiver in transceivers) {
                StandInNatives.drop(transceiver.handle)
                StandInNatives.drop(transceiver.sender.handle)
                StandInNatives.drop(transceiver.receiver.handle)
                StandInNatives.drop(transceiver.receiver.track.handle)
                transceiver.receiver.track.sinks.clear()
            }
        }
        StandInNatives.drop(handle)
    }
}

/** The codecs the stand-in's factory says it can receive and send. */
object StandInCodecs {
    private fun codec(type: Int, name: String, kind: MediaStreamTrack.MediaType, clock: Int, channels: Int?, parameters: Map<String, String>) =
        RtpCapabilities.CodecCapability().apply {
            preferredPayloadType = type
            this.name = name
            this.kind = kind
            clockRate = clock
            numChannels = channels
            this.parameters = parameters
            mimeType = (if (kind == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) "audio/" else "video/") + name
        }

    private fun h264(type: Int, profile: String, mode: Int) = codec(
        type, "H264", MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, 90000, null,
        linkedMapOf("level-asymmetry-allowed" to "1", "packetization-mode" to "$mode", "profile-level-id" to profile),
    )

    /**
     * Receiving and sending get the same lists here: opus alone for audio, and VP8, VP9 and H264
     * for video, with no rtx, red or ulpfec entries, which WebRTC's factory lists.
     */
    fun capabilities(kind: MediaStreamTrack.MediaType): RtpCapabilities {
        val codecs = if (kind == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
            listOf(codec(111, "opus", kind, 48000, 2, linkedMapOf("minptime" to "10", "useinbandfec" to "1")))
        } else {
            listOf(
                codec(96, "VP8", kind, 90000, null, emptyMap()),
                codec(98, "VP9", kind, 90000, null, mapOf("profile-id" to "0")),
                h264(102, "42001f", 1),
                h264(104, "42e01f", 1),
                h264(106, "640c1f", 1),
            )
        }
        // The header extension list is empty here; WebRTC's factory lists the extensions it
        // supports.
        return ReflectionHelpers.callConstructor(
            RtpCapabilities::class.java,
            ClassParameter.from(List::class.java, codecs),
            ClassParameter.from(List::class.java, emptyList<RtpCapabilities.HeaderExtensionCapability>()),
        )
    }
}
