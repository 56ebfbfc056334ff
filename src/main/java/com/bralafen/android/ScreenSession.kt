/*
 * Runs one screen-viewing session over WebRTC. connect() asks the computer through the store's
 * channel to prepare a session, builds a peer connection from the granted ICE servers, adds a
 * receive-only video transceiver and two input data channels, and then trades offer and answer. A
 * generation counter, raised by every teardown, ties each peer connection's callbacks and pending
 * steps to that connection, so stale callbacks are dropped and outdated connects end in
 * Superseded. ICE changes move phase between Connecting, Live and Reconnecting and schedule
 * recovery. close() marks the session Closed, asks the computer to close it and tears everything
 * down. Callbacks arriving on WebRTC threads are relaunched on the main-thread scope before they
 * touch state.
 */
package com.bralafen.android

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.ConnectionRoute
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.HostRoute
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.ScreenAnswer
import com.bralafen.android.core.ScreenCandidate
import com.bralafen.android.core.`ScreenCandidate$Kind`
import com.bralafen.android.core.ScreenConnection
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.android.core.ScreenProtocolException
import com.bralafen.android.core.ScreenRect
import com.bralafen.android.core.ScreenReply
import com.bralafen.android.core.ScreenSignaling
import com.bralafen.android.core.ScreenSize
import com.bralafen.android.core.screenCandidates
import com.bralafen.android.core.wireJson
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.webrtc.AddIceObserver
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import com.bralafen.android.core.Pcm
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import com.bralafen.android.core.`ScreenReply$Clipboard`
import com.bralafen.android.core.`ScreenReply$Error`
import com.bralafen.android.core.`ScreenReply$View`


/**
 * Live state of a screen session: its WebRTC connection, the video track, the input DataChannels, and
 * the signaling/renewal jobs that keep it alive.
 */
class ScreenSession(val store: AppStore, display: ScreenDisplay?) {
    /** Where this reception is in its life. */
    sealed interface Phase {
        data object Connecting : Phase
        data object Live : Phase
        data object Reconnecting : Phase
        data class Failed(val message: String) : Phase
        data object Closed : Phase
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others.
     * Dispatchers.Main.immediate runs launched work at once when already on the main thread, so
     * callbacks relaunched here change state only on the main thread.
     */
    internal val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val context: Application = store.application

    /**
     * The current peer connection; connect and negotiate compare it by identity against the one
     * they built to detect that a teardown or newer connect replaced it.
     */
    private var pc: PeerConnection? = null
    private var track: VideoTrack? = null
    /**
     * Kept apart from track so a view attached before connect builds the track gets added to it
     * later, and can be removed on teardown.
     */
    private var sink: VideoSink? = null
    private var reliable: DataChannel? = null
    /**
     * The unordered, no-retransmit channel used only for pointer moves; reliable carries
     * everything else and is the only channel whose messages are read.
     */
    private var fast: DataChannel? = null
    private var signaling: ScreenSignaling? = null
    /**
     * The computer-side session id, set by each grant and replaced by the answer; close() and a
     * later grant close it remotely.
     */
    private var session: String? = null
    private var renewJob: Job? = null
    private var connectionTimer: Job? = null
    /**
     * Reset to 0 by start() and on ICE connect; its parity picks relay or direct in connect when
     * the computer has no relay host.
     */
    internal var recoveryAttempts: Int = 0
    /**
     * Raised by every teardown; each peer connection's observers keep the value from when it was
     * built and ignore callbacks once the two differ.
     */
    internal var generation: Int = 0
    /**
     * Set only while negotiate waits for non-trickle gathering; completed by the gathering
     * observer or by teardown.
     */
    private var gathered: CompletableDeferred<Unit>? = null
    /**
     * The last view request; Messages resends it whenever the reliable channel is open, so a
     * request made before the channel opened, or on an earlier connection, still reaches the
     * computer.
     */
    private var requestedView: Pair<ScreenRect?, ScreenSize>? = null

    // MARK: - Observable state (read by the view)

    /** Where the session is in its lifecycle — the view shows the video while [Phase.Live]. */
    var phase: Phase by mutableStateOf<Phase>(Phase.Connecting)
        internal set

    /** Text copied on the computer, waiting to be taken into the local clipboard; null once taken. */
    var remoteClipboard by mutableStateOf<String?>(null)
        private set

    /** The computer's last refusal or failure, shown to the user; null while being live. */
    var lastError by mutableStateOf<String?>(null)
        internal set

    fun setLastError(message: String?) {
        lastError = message
    }

    /** The computer's link, which a recovery waits on before reconnecting; null without a channel. */
    internal val state: LinkState? get() = store.channel?.state?.value

    /** The display requested for streaming; null when none was given. */
    private var display: ScreenDisplay? by mutableStateOf(display)

    /** The crop the computer reports it is streaming. */
    var streamCrop by mutableStateOf<ScreenRect?>(null)
        private set

    /** Sends an input message; pointer moves take the unordered channel while it is open. */
    fun send(event: JsonObject) {
        // A move goes on fast while fast is open, otherwise it falls back to reliable; every other
        // type always uses reliable.
        val channel = if (event["type"]?.jsonPrimitive?.content == "move") {
            fast?.takeIf { it.state() == DataChannel.State.OPEN } ?: reliable
        } else {
            reliable
        }
        // Events sent with no open channel are dropped, not queued; only the view request is
        // resent later, through requestedView.
        if (channel == null || channel.state() != DataChannel.State.OPEN) {
            return
        }
        // The JSON text goes as UTF-8 with binary set to false, so the computer gets a text
        // message.
        val bytes = event.toString().toByteArray(Charsets.UTF_8)
        channel.send(DataChannel.Buffer(ByteBuffer.wrap(bytes), false))
    }

    /** Attaches the view that renders the video, detaching the previous one. */
    fun setSink(sink: ScreenVideoView?) {
        // Removing the old view from the current track first stops it getting frames; with no
        // track yet only the field changes, and connect attaches the view later.
        val previous = this.sink
        if (previous != null) {
            track?.removeSink(previous)
        }
        this.sink = sink
        if (sink != null) {
            track?.addSink(sink)
        }
    }

    /** Starts connecting from scratch. */
    fun start() {
        // Resetting the attempts makes the route choice in connect start again from attempt 0.
        recoveryAttempts = 0
        phase = Phase.Connecting
        scope.launch { connectOrFail() }
    }

    /** Switches the stream to another display, keeping the requested size but dropping the crop. */
    fun switchDisplay(display: ScreenDisplay) {
        this.display = display
        // The crop belonged to the old display, so it is cleared, while the size is kept for the
        // next resend when the channel reopens.
        requestedView = requestedView?.let { Pair(null, it.second) }
        val body = buildJsonObject {
            put("type", "view")
            put("display", display.id)
        }
        send(body)
    }

    /** Asks the computer to stream the given crop, scaled to fit the given size. */
    fun view(crop: ScreenRect?, scale: ScreenSize) {
        // Saved before sending, so the request survives when no channel is open yet and is resent
        // when the reliable channel opens.
        requestedView = Pair(crop, scale)
        val chosen = display?.id
        val body = buildJsonObject {
            put("type", "view")
            // long and short come from the larger and smaller side, so a 1080 by 1920 size and a
            // 1920 by 1080 size both send long 1920 and short 1080.
            put("long", max(scale.width, scale.height))
            put("short", min(scale.width, scale.height))
            if (chosen != null) {
                put("display", chosen)
            }
            // The crop goes as the array [x, y, width, height] and is left out entirely when crop
            // is null.
            if (crop != null) putJsonArray("crop") {
                add(crop.x)
                add(crop.y)
                add(crop.width)
                add(crop.height)
            }
        }
        send(body)
    }

    /** Returns the text copied on the computer and clears it. */
    fun takeRemoteClipboard(): String? {
        // Read and then cleared, so a copied text is handed out once; later calls return null
        // until a new clipboard reply arrives.
        val text = remoteClipboard
        remoteClipboard = null
        return text
    }

    /**
     * Routes the call, fetches the computer's answer, and wires the media tracks and input channels.
     * Throws [Superseded] if the session was torn down while it was running.
     */
    internal suspend fun connect() {
        // Captures the generation at entry, so the check after screenPrepare notices a teardown or
        // close that happened while the call was pending and closes the freshly granted remote
        // session.
        val my = generation
        val state = store.ready()
        val computer = store.state.value.computer
        val link = state.state.value as? LinkState.Ready
        // linkedRelay is true only when the store's channel itself runs over the relay route;
        // missingRelay is true when the computer has cloud details but relayHost returns null for
        // them.
        val linkedRelay = link?.route == HostRoute.Relay
        val missingRelay = computer.cloud != null && relayHost(computer.cloud) == null
        val relay = when (computer.route) {
            ConnectionRoute.DirectOnly -> false
            // DirectOnly never relays. When the computer has cloud details but no relay host, the route
            // alternates by attempt parity: for Automatic, attempts 0, 1, 2 go direct, relay, direct
            // unless the link itself is relayed; for CloudflareFirst they go relay, direct, relay.
            ConnectionRoute.Automatic -> linkedRelay || (missingRelay && (recoveryAttempts % 2 == 1))
            ConnectionRoute.CloudflareFirst ->
                if (missingRelay) recoveryAttempts % 2 != 1 else linkedRelay
        }
        // The reply is decoded as ScreenConnection, which supplies the session id, the ICE servers
        // and whether trickle is used.
        val offer = state.call(
            "screenPrepare",
            buildJsonObject {
                put("relay", relay)
                put("trickle", true)
            },
        )
        val granted = wireJson.decodeFromJsonElement(ScreenConnection.serializer(), offer)
        if (my != generation || phase == Phase.Closed) {
            closeRemote(granted.session)
            throw Superseded()
        }
        // A fresh grant replaces the previous session and peer connection.
        val abandoned = session
        teardown()
        // teardown has just raised generation, so granted0 is the value this new connection owns;
        // its observers, its signaling failure handler and its data channel observer all carry it.
        val granted0 = generation
        session = granted.session
        // The old session's close is awaited before continuing; closeRemote catches its own
        // exceptions, so a failed close does not stop this connect.
        abandoned?.let { old -> closeRemote(old).join() }
        // join suspends, so a close() or another teardown during the wait is caught here.
        if (generation != granted0 || phase == Phase.Closed) {
            throw Superseded()
        }
        val servers = granted.iceServers.map { server ->
            val built = PeerConnection.IceServer.builder(server.urls)
            // Username and password are set only when the granted server has them.
            server.username?.let { built.setUsername(it) }
            server.credential?.let { built.setPassword(it) }
            built.createIceServer()
        }
        val configuration = PeerConnection.RTCConfiguration(servers)
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
        // Gathering once lets gathering reach COMPLETE, which waitForCandidates and the
        // end-of-candidates marker in Events rely on.
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        val factory = ScreenRtc.INSTANCE.factory(context)
        // The generation lets callbacks from an older peer connection be ignored.
        val handler = Events(granted0)
        val peerConnection = factory.createPeerConnection(configuration, handler)
        if (peerConnection == null) {
            // error throws IllegalStateException, which ends this connect.
            error("Couldn't start the video connection.")
        }
        pc = peerConnection
        // With trickle, candidates flow both ways through ScreenSignaling: Events offers local
        // ones, remote ones go to addCandidateFrom, and a signaling failure goes to handleFailure
        // for this generation only.
        if (granted.trickle) {
            val wired = ScreenSignaling(
                scope,
                state.screenCandidates(granted.session),
                { sendScreenCandidate(state, granted, it) },
                { candidate -> addCandidateFrom(peerConnection, candidate) },
                { isConnected(peerConnection) },
                { reason -> handleFailure(this@ScreenSession, granted0, reason) },
            )
            signaling = wired
            // The observer gets the signaling before negotiate calls setLocalDescription, which
            // starts gathering, so no local candidate arrives before it can be forwarded.
            handler.setSignaling(wired)
            wired.subscribe()
            if (pc !== peerConnection || generation != granted0 || phase == Phase.Closed) {
                throw Superseded()
            }
            wired.check()
        }
        val video = peerConnection.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY),
        )
        val caps = factory.getRtpReceiverCapabilities(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO).codecs
        // H264 goes first, the rest keep the receiver's order.
        val preferred = caps.filter { it.name == "H264" }.sortedByDescending { it.parameters["profile-level-id"] } +
                caps.filter { it.name != "H264" }
        // For example, receiver codecs VP8, H264 with 42e01f, VP9 and H264 with 640c1f become H264
        // 640c1f, H264 42e01f, VP8, VP9; profile-level-id strings compare as text, and an H264
        // codec without one sorts after the others.
        video.setCodecPreferences(preferred)
        // A view attached before this point is added to the new track here; if the receiver's
        // track is not a VideoTrack, track stays null.
        track = (video.receiver.track() as? VideoTrack)?.also { videoTrack ->
            sink?.let { videoTrack.addSink(it) }
        }
        // The default Init makes this channel ordered and reliable; only it gets a Messages
        // observer, so replies from the computer are read only here.
        val channel = peerConnection.createDataChannel("input", DataChannel.Init())
        channel?.registerObserver(
            Messages(granted0),
        )
        reliable = channel
        val fastInit = DataChannel.Init()
        // Pointer moves go unordered and without retransmits.
        fastInit.ordered = false
        fastInit.maxRetransmits = 0
        fast = peerConnection.createDataChannel("input-fast", fastInit)
        negotiate(peerConnection, state)
        if (generation != granted0 || phase == Phase.Closed) {
            throw Superseded()
        }
        signaling?.check()
        // Both jobs are stored so that teardown can cancel them.
        renewJob = scope.launch { connectRenewCheck(granted, granted0) }
        // Cancelled when ICE reaches CONNECTED or COMPLETED, and by teardown.
        connectionTimer = scope.launch { connectTimeout(granted0) }
    }

    /** The screen signaling's connected check (ActionDispatcher3 kind 22 calls it too). */
    fun isConnected(peerConnection: PeerConnection): Boolean =
        pc === peerConnection && listOf(
            PeerConnection.IceConnectionState.CONNECTED,
            PeerConnection.IceConnectionState.COMPLETED,
        ).contains(peerConnection.iceConnectionState())

    /**
     * Creates an offer, sets it locally, sends it with screenOffer and applies the answer. After
     * every suspension it checks pc identity and phase and throws Superseded, so a replaced or
     * closed connection never receives a remote description.
     */
    @Throws(ScreenProtocolException::class)
    private suspend fun negotiate(peerConnection: PeerConnection, state: EncryptedChannel) {
        val transport = signaling

        val offered = suspendCancellableCoroutine<SessionDescription> { continuation ->
            peerConnection.createOffer(
                Sdp(
                    success = { description -> continuation.resume(description) },
                    failure = { message ->
                        continuation.resumeWithException(ScreenProtocolException(message.orEmpty(), null))
                    },
                ),
                MediaConstraints(),
            )
        }
        if (pc !== peerConnection || phase == Phase.Closed) {
            throw Superseded()
        }
        await { observer -> peerConnection.setLocalDescription(observer, offered) }
        if (pc !== peerConnection || phase == Phase.Closed) {
            throw Superseded()
        }
        // Without trickle, the offer must carry the candidates, so it waits for gathering and
        // sends the local description, which by then includes them; with trickle the bare offer
        // goes and candidates follow through signaling.
        if (transport == null) {
            waitForCandidates(peerConnection)
        }
        if (pc !== peerConnection || phase == Phase.Closed) {
            throw Superseded()
        }
        // Falls back to the created offer if the peer connection has no local description.
        val sdp = (if (transport == null) peerConnection.localDescription?.description else null)
            ?: offered.description
        val body = buildJsonObject {
            put("sdp", sdp)
            // session and display are left out of the body when null.
            session?.let { put("session", it) }
            display?.let { put("display", it.id) }
        }
        val raw = state.call("screenOffer", body, 30000L)
        val answer = wireJson.decodeFromJsonElement(ScreenAnswer.serializer(), raw)
        if (pc !== peerConnection || phase == Phase.Closed) {
            throw Superseded()
        }
        // The answer's session id replaces the granted one, so later closes use the id the
        // computer returned.
        session = answer.session

        await { observer ->
            peerConnection.setRemoteDescription(
                observer,
                SessionDescription(SessionDescription.Type.ANSWER, answer.sdp),
            )
        }
        if (pc !== peerConnection || phase == Phase.Closed) {
            throw Superseded()
        }
        transport?.installedAnswer()
    }

    /**
     * Returns at once if gathering is already complete; otherwise it publishes a deferred in
     * gathered, which Events completes on COMPLETE or teardown completes. It clears gathered only
     * if the field still holds its own waiter, so a newer wait is not wiped.
     */
    private suspend fun waitForCandidates(on: PeerConnection) {
        if (on.iceGatheringState() == PeerConnection.IceGatheringState.COMPLETE) {
            return
        }
        val waiter = CompletableDeferred<Unit>()
        gathered = waiter
        // Gathering may never report completion, so the wait is capped at ten seconds.
        withTimeoutOrNull(10000L) { waiter.await() }
        if (gathered === waiter) {
            gathered = null
        }
    }

    /**
     * Sends screenClose on the session scope; any exception, including one from store.ready(), is
     * swallowed, and the returned Job lets connect wait for the close to finish.
     */
    private fun closeRemote(id: String): Job = scope.launch {
        try {
            store.ready().call("screenClose", buildJsonObject { put("session", id) })
        } catch (_: Exception) {
            return@launch
        }
    }

    /**
     * Called only on the main scope and only for the current generation, after Messages has
     * checked it; each reply sets one observable field.
     */
    private fun received(reply: ScreenReply) {
        when (reply) {
            is `ScreenReply$Clipboard` -> remoteClipboard = reply.text
            is `ScreenReply$View` -> streamCrop = reply.crop
            is `ScreenReply$Error` -> lastError = reply.message
        }
    }

    private fun iceChanged(state: PeerConnection.IceConnectionState, my: Int) {
        if (my != generation || phase == Phase.Closed) {
            return
        }
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> {
                signaling?.mediaConnected()
                // Resetting on connect makes the route choice after a later failure start again at
                // attempt 0.
                recoveryAttempts = 0
                connectionTimer?.cancel()
                // lastError is cleared as well, so an earlier failure message does not stay shown
                // while live.
                phase = Phase.Live
                lastError = null
            }

            // DISCONNECTED rebuilds after 2000 ms, while FAILED rebuilds at once.
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                phase = Phase.Reconnecting
                scheduleRecovery(2000L)
            }

            PeerConnection.IceConnectionState.FAILED -> {
                phase = Phase.Reconnecting
                scheduleRecovery(0L)
            }

            else -> {}
        }
    }

    /** Runs an SDP operation and suspends until it reports success or failure. */
    private suspend fun await(operation: (SdpObserver) -> Unit) {
        // Only failure and setSuccess are passed, so this serves setLocalDescription and
        // setRemoteDescription; create callbacks go to the empty default.
        suspendCancellableCoroutine<Unit> { continuation ->
            operation.invoke(
                Sdp(
                    failure = { message ->
                        continuation.resumeWithException(ScreenProtocolException(message.orEmpty(), null))
                    },
                    setSuccess = { continuation.resume(Unit) },
                ),
            )
        }
    }

    /**
     * Raises generation first, so callbacks already queued from the old connection see a mismatch
     * and are ignored. Then it stops signaling, cancels the jobs, releases a pending gathering
     * wait, detaches the view and closes the channels before the peer connection. session and
     * phase are left for callers to set.
     */
    private fun teardown() {
        generation += 1
        signaling?.stop()
        signaling = null
        renewJob?.cancel()
        connectionTimer?.cancel()
        // Completing the waiter lets a waitForCandidates in progress return at once instead of
        // waiting out its cap; negotiate then sees pc changed and throws Superseded.
        gathered?.complete(Unit)
        gathered = null
        val visible = track
        val shown = sink
        if (visible != null && shown != null) {
            visible.removeSink(shown)
        }
        track = null
        // The observer is unregistered before the channel is closed, so Messages is not called for
        // the close below.
        reliable?.unregisterObserver()
        for (channel in listOfNotNull(reliable, fast)) {
            channel.close()
            channel.dispose()
        }
        reliable = null
        fast = null
        pc?.close()
        pc?.dispose()
        pc = null
    }

    /** Stops the session for good — renewal, channels, the track, the remote close. */
    fun close() {
        // Set first, so every connect step still in flight sees Closed at its next check; clearing
        // session means a second close() sends no second screenClose.
        phase = Phase.Closed
        session?.let { old -> closeRemote(old) }
        session = null
        teardown()
    }

    companion object {
        /**
         * The screen signaling's failure for the peer connection of [generation] (CallbackDispatcher
         * kind 2 calls it too): a failure of a replaced or closed connection is dropped.
         */
        @JvmStatic
        fun handleFailure(session: ScreenSession, generation: Int, reason: Throwable) = with(session) {
            // For example, a failure reported for generation 3 after a reconnect moved to 4 does
            // nothing. Unlike ICE DISCONNECTED, a current failure tears down at once and records
            // its message in lastError.
            if (this.generation == generation && phase != Phase.Closed) {
                lastError = reason.message
                teardown()
                phase = Phase.Reconnecting
                scheduleRecovery(0L)
            }
        }
    }

    /**
     * Thrown when a newer generation or close() took over mid-connect. connectOrFail swallows it
     * silently; scheduleRecovery backs off and tries again.
     */
    internal class Superseded : Exception()

    /**
     * Adapts SdpObserver to lambdas: both create and set failures go to failure, and a create
     * success with a null description is ignored.
     */
    private class Sdp(
        private val success: (SessionDescription) -> Unit = {},
        private val failure: (String?) -> Unit,
        private val setSuccess: () -> Unit = {},
    ) : SdpObserver {
        override fun onCreateSuccess(description: SessionDescription?) {
            description?.let { success(it) }
        }

        override fun onCreateFailure(message: String?) {
            failure(message)
        }

        override fun onSetSuccess() = setSuccess()
        override fun onSetFailure(message: String?) = failure(message)
    }

    /**
     * Gets callbacks on WebRTC's own threads; callbacks that change session state are relaunched
     * on scope and checked against generation there.
     */
    private inner class Events(
        private val generation: Int
    ) : PeerConnection.Observer {
        /**
         * Volatile because setSignaling runs on the session's coroutine while onIceCandidate reads
         * the field on a WebRTC thread.
         */
        @Volatile
        private var signaling: ScreenSignaling? = null

        override fun onIceCandidate(candidate: IceCandidate) {
            // Before setSignaling, or without trickle, signaling is null and local candidates are
            // not forwarded.
            signaling?.offerLocal(ScreenCandidate(
                `ScreenCandidate$Kind`.Candidate,
                candidate.sdp,
                candidate.sdpMLineIndex,
                candidate.sdpMid,
                0,
            ))
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState) {
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
            // The new ICE state is passed on with this observer's generation, so a change from a
            // replaced connection is ignored in iceChanged.
            scope.launch {
                iceChanged(state, generation)
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
        }

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
            // Only COMPLETE matters: it sends the end-of-candidates marker and, for the current
            // generation, releases a non-trickle gathering wait.
            if (state != PeerConnection.IceGatheringState.COMPLETE) {
                return
            }
            signaling?.offerLocal(ScreenCandidate.complete)
            scope.launch {
                if (generation == this@ScreenSession.generation) {
                    gathered?.complete(Unit)
                }
            }
        }

        override fun onAddStream(stream: MediaStream) {}

        override fun onRemoveStream(stream: MediaStream) {}

        override fun onDataChannel(channel: DataChannel) {}

        override fun onRenegotiationNeeded() {}

        fun setSignaling(signaling: ScreenSignaling?) {
            this.signaling = signaling
        }

        override fun onIceCandidatesRemoved(candidates: Array<out org.webrtc.IceCandidate>) {}
    }

    private inner class Messages(
        private val generation: Int
    ): DataChannel.Observer {
        override fun onBufferedAmountChange(previousAmount: Long) {}

        override fun onMessage(buffer: DataChannel.Buffer) {
            // The payload is read as UTF-8 JSON; text that does not parse, a value that is not an
            // object, or an unknown type is dropped without notice.
            val bytes = ByteArray(buffer.data.remaining())
            buffer.data.get(bytes)
            val text = String(bytes, Charsets.UTF_8)
            val message = runCatching { wireJson.parseToJsonElement(text).jsonObject }.getOrNull()
            val reply: ScreenReply = message?.let {
                when (Pcm.text(it, "type")) {
                    "view" -> {
                        // A crop is only used when it holds exactly four numbers.
                        val rect = (it["crop"] as? JsonArray)
                            ?.mapNotNull { value -> (value as? JsonPrimitive)?.doubleOrNull }
                            ?.takeIf { values -> values.size == 4 }
                            ?.let { values -> ScreenRect(values[0], values[1], values[2], values[3]) }

                        `ScreenReply$View`(rect)
                    }
                    "clipboard" -> `ScreenReply$Clipboard`(
                        Pcm.text(it, "text")
                    )
                    "error" -> `ScreenReply$Error`(
                        Pcm.text(it, "message")
                    )
                    else -> null
                }
            } ?: return

            // Parsing runs on the callback thread; only applying the reply moves to the main
            // scope, after the generation check.
            scope.launch {
                if (generation == this@ScreenSession.generation) {
                    received(reply)
                }
            }
        }

        /**
         * Called on every state change, but it acts only while reliable is open; it resends the
         * last requestedView, and sends nothing if no view was requested.
         */
        override fun onStateChange() {
            scope.launch {
                if (generation == this@ScreenSession.generation) {
                    if (reliable?.state() == DataChannel.State.OPEN) {
                        val (crop, size) = requestedView ?: return@launch

                        view(crop, size)
                    }
                }
            }
        }
    }

    /**
     * Uses an empty mid when the candidate has none; a missing line index or candidate text throws
     * IllegalArgumentException before anything is added. Success and failure both resume with
     * Unit, so a rejected candidate does not throw in the caller.
     */
    internal suspend fun addCandidate(connection: PeerConnection, candidate: ScreenCandidate) {
        suspendCancellableCoroutine<Unit> { continuation ->
            connection.addIceCandidate(
                IceCandidate(
                    candidate.sdpMid ?: "",
                    requireNotNull(candidate.sdpMLineIndex),
                    requireNotNull(candidate.candidate),
                ),
                object : AddIceObserver {
                    override fun onAddSuccess() {
                        continuation.resume(Unit)
                    }

                    override fun onAddFailure(error: String?) {
                        continuation.resume(Unit)
                    }
                },
            )
        }
    }

} // class ScreenSession

/** The store's state as the screen session's pieces read it. */
internal val StateFlow<AppState>.appState: StateFlow<AppState> get() = this
