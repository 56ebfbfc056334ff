package com.bralafen.android

import com.bralafen.android.core.Pcm
import com.bralafen.android.core.ScreenCandidate
import com.bralafen.android.core.ScreenRect
import com.bralafen.android.core.ScreenReply
import com.bralafen.android.core.ScreenSignaling
import com.bralafen.android.core.ScreenSize
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * The live WebRTC reception of the screen: the peer connection and its data channel.
 */
class ScreenSession {
    private class Superseded : Exception()

    /** Where this reception is in its life. */
    sealed interface Phase {
        data object Connecting : Phase
        data object Live : Phase
        data object Reconnecting : Phase
        data class Failed(val message: String) : Phase
        data object Closed : Phase
    }

    private val scope: CoroutineScope = TODO()

    /** The last view request, sent again once the reliable channel is open. */
    var requestedView: Pair<ScreenRect, ScreenSize>? = TODO()

    /** The current generation; callbacks created for an older one are ignored. */
    private var generation: Int = TODO()

    /** The reliable data channel. */
    private var reliable: DataChannel? = TODO()

    /** Completed once ICE gathering has finished for the current generation. */
    var gathered: CompletableDeferred<Unit>? = TODO()

    fun view(crop: ScreenRect, size: ScreenSize) {
        TODO()
    }

    private fun iceChanged(state: PeerConnection.IceConnectionState, generation: Int) {
        TODO()
    }

    private fun received(reply: ScreenReply) {
        TODO()
    }

    private inner class Messages(
        private val generation: Int
    ): DataChannel.Observer {
        override fun onBufferedAmountChange(previousAmount: Long) {}

        override fun onMessage(buffer: DataChannel.Buffer) {
            // Copies only the bytes between position and limit. Reading advances the position, so
            // the buffer can be decoded just once.
            val bytes = ByteArray(buffer.data.remaining())
            buffer.data.get(bytes)
            val text = String(bytes, Charsets.UTF_8)
            // Text that isn't JSON, or JSON that isn't an object, becomes null and the message is
            // dropped.
            val message = runCatching { wireJson.parseToJsonElement(text).jsonObject }.getOrNull()
            val reply: ScreenReply = message?.let {
                // Any other type, including a missing one, yields null and the message is dropped
                // at the Elvis return.
                when (Pcm.text(it, "type")) {
                    "view" -> {
                        // A crop is only used when it holds exactly four numbers.
                        val rect = (it["crop"] as? JsonArray)
                            ?.mapNotNull { value -> (value as? JsonPrimitive)?.doubleOrNull }
                            ?.takeIf { values -> values.size == 4 }
                            ?.let { values -> ScreenRect(values[0], values[1], values[2], values[3]) }

                        ScreenReply.View(rect)
                    }
                    "clipboard" -> ScreenReply.Clipboard(
                        Pcm.text(it, "text")
                    )
                    "error" -> ScreenReply.Error(
                        Pcm.text(it, "message")
                    )
                    else -> null
                }
            } ?: return

            // The generation is compared on the session's scope, so replies from an earlier
            // generation's channel never reach received.
            scope.launch {
                if (generation == this@ScreenSession.generation) {
                    received(reply)
                }
            }
        }

        override fun onStateChange() {
            scope.launch {
                if (generation == this@ScreenSession.generation) {
                    // Each time the current channel reaches OPEN, the last requested view is sent
                    // again. Before any request, nothing is sent.
                    if (reliable?.state() == DataChannel.State.OPEN) {
                        val (crop, size) = requestedView ?: return@launch

                        view(crop, size)
                    }
                }
            }
        }
    }

    private inner class Events(
        private val generation: Int
    ) : PeerConnection.Observer {
        /**
         * Volatile because setSignaling and the WebRTC callbacks may run on different threads.
         */
        @Volatile
        private var signaling: ScreenSignaling? = null

        /**
         * Candidates gathered before signaling is set, or after it is cleared with null, are
         * dropped.
         */
        override fun onIceCandidate(candidate: IceCandidate) {
            signaling?.offerLocal(ScreenCandidate(
                kind = ScreenCandidate.Kind.Candidate,
                candidate = candidate.sdp,
                sdpMLineIndex = candidate.sdpMLineIndex,
                sdpMid = candidate.sdpMid,
            ))
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState) {
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
            // The observer's generation goes along so iceChanged can ignore states of an older
            // connection.
            scope.launch {
                iceChanged(state = state, generation = generation)
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
        }

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
            if (state != PeerConnection.IceGatheringState.COMPLETE) {
                return
            }
            // The end-of-candidates marker is sent with no generation check. Only completing
            // gathered is tied to the current generation.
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

    /**
     * One observer serves both creating and setting a description. Either failure goes to failed,
     * and an unneeded success callback defaults to doing nothing.
     */
    private class Sdp(
        private val created: (SessionDescription) -> Unit = {},
        private val failed: (String?) -> Unit,
        private val onSet: () -> Unit = {}
    ): SdpObserver {
        override fun onCreateSuccess(description: SessionDescription) {
            created(description)
        }

        override fun onSetSuccess() {
            onSet()
        }

        override fun onCreateFailure(error: String?) {
            failed(error)
        }

        override fun onSetFailure(error: String?) {
            failed(error)
        }
    }
}
