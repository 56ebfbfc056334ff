/*
 * Runs one WebRTC audio call for the realtime engine. offer builds an audio device module, a
 * factory, a peer connection, a microphone track and an events data channel, then returns the
 * local SDP offer text. answer applies the remote SDP; after that, send pushes text out, and
 * incoming channel messages and ICE changes flow back into the engine. The nullable fields are
 * filled by offer and cleared by close, so answer, send and mic only act between those two calls.
 * Callback-based SDP steps become suspending calls through SdpCallback.
 */
package com.bralafen.android

import android.app.Application
import android.content.Context
import com.bralafen.android.core.OpenAIRealtimeEngine
import com.bralafen.android.core.RealtimePeer
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule
import com.bralafen.android.core.`RealtimePeer$Ice`


/**
 * Each native field stays null until offer creates it, and goes back to null in close.
 */
class WebRtcPeer(app: Application): RealtimePeer {

  private val context: Context = app

  private var factory: PeerConnectionFactory? = null
  private var connection: PeerConnection? = null
  private var track: AudioTrack? = null
  private var source: AudioSource? = null
  private var channel: DataChannel? = null
  private var audio: JavaAudioDeviceModule? = null

  /**
   * False before offer and after close, because the channel is null then.
   */
  override val isOpen get() = channel?.state() == DataChannel.State.OPEN

  override suspend fun offer(events: OpenAIRealtimeEngine): String {
    WebRtc.INSTANCE.load(context)
    // Every error callback only reports to VoiceDiagnostics and never throws, so a recording or
    // playback failure does not end the call. Input reports also carry the Cloud implementation;
    // output reports do not.
    val audio = JavaAudioDeviceModule.builder(context)
      .setAudioAttributes(callAudio)
      .setAudioRecordErrorCallback(object: JavaAudioDeviceModule.AudioRecordErrorCallback {
        override fun onWebRtcAudioRecordInitError(error: String?) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallInput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Microphone,
            implementation = VoiceInputImplementation.Cloud
          )
        }

        override fun onWebRtcAudioRecordStartError(
          code: JavaAudioDeviceModule.AudioRecordStartErrorCode,
          error: String?
        ) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallInput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Start,
            implementation = VoiceInputImplementation.Cloud
          )
        }

        override fun onWebRtcAudioRecordError(error: String?) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallInput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Microphone,
            implementation = VoiceInputImplementation.Cloud
          )
        }
      })
      .setAudioTrackErrorCallback(object: JavaAudioDeviceModule.AudioTrackErrorCallback {
        override fun onWebRtcAudioTrackInitError(error: String?) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallOutput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Output
          )
        }

        override fun onWebRtcAudioTrackStartError(
          code: JavaAudioDeviceModule.AudioTrackStartErrorCode,
          error: String?
        ) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallOutput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Start
          )
        }

        override fun onWebRtcAudioTrackError(error: String?) {
          VoiceDiagnostics.report(
            part = VoiceDiagnosticPart.CallOutput,
            outcome = VoiceDiagnosticOutcome.Failed,
            error = VoiceDiagnosticError.Output
          )
        }
      })
      .setUseHardwareAcousticEchoCanceler(true)
      .setUseHardwareNoiseSuppressor(true)
      .createAudioDeviceModule()
    // Stored right away so close can still release the module if a later step in offer throws.
    this.audio = audio
    val factory = PeerConnectionFactory.builder().setAudioDeviceModule(audio).createPeerConnectionFactory()
    this.factory = factory
    // No ICE servers are given. Unified plan with max bundle carries the audio track and the data
    // channel over one transport.
    val config = PeerConnection.RTCConfiguration(emptyList()).apply {
      sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
      bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
    }
    val connection = factory.createPeerConnection(config, Observer(events))
    // createPeerConnection may return null. The caller then gets an IOException, and the module
    // and factory already stored can still be freed by close.
    if (connection == null) {
      throw IOException("Couldn't start the call audio.")
    }
    this.connection = connection
    val source = factory.createAudioSource(MediaConstraints())
    this.source = source
    val track = factory.createAudioTrack("mic", source)
    connection.addTrack(track, listOf("call"))
    this.track = track
    // Default Init gives an ordered, reliable channel.
    val channel = connection.createDataChannel("oai-events", DataChannel.Init())
    channel.registerObserver(object: DataChannel.Observer {
      override fun onBufferedAmountChange(amount: Long) {}

      override fun onStateChange() {
        // onStateChange fires on every state change, so the engine is told each time the channel
        // enters OPEN.
        if (channel.state() == DataChannel.State.OPEN) {
          events.opened()
        }
      }

      override fun onMessage(buffer: DataChannel.Buffer) {
        // Copies the remaining bytes and decodes them with the platform default charset. The
        // binary flag is not checked, so binary frames are also passed on as text.
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.get(bytes)
        events.received(String(bytes))
      }
    })
    this.channel = channel
    // The offer must exist before it can be set locally, so the two steps run in sequence.
    // Cancelling the coroutine does not stop the native operation; SdpCallback just drops the late
    // result.
    val offer = suspendCancellableCoroutine<SessionDescription> {
      connection.createOffer(SdpCallback(it), MediaConstraints())
    }
    suspendCancellableCoroutine<Unit> {
      connection.setLocalDescription(SdpCallback(it), offer)
    }
    return offer.description
  }

  override suspend fun answer(sdp: String) {
    // Local copy lets the null check hold inside the lambda. Calling answer before offer, or after
    // close, throws "The call ended."
    val connection = this.connection
    if (connection == null) {
      throw IOException("The call ended.")
    }
    suspendCancellableCoroutine<Unit> {
      connection.setRemoteDescription(SdpCallback(it), SessionDescription(SessionDescription.Type.ANSWER, sdp))
    }
  }

  override fun send(text: String) {
    val channel = this.channel ?: return
    // Kotlin encodes the text as UTF-8, and false marks it as a text frame. Before offer or after
    // close the message is silently dropped.
    val buffer = ByteBuffer.wrap(text.toByteArray())
    channel.send(DataChannel.Buffer(buffer, false))
  }

  override fun mic(on: Boolean) {
    // Mutes or unmutes outgoing audio without tearing anything down; does nothing before offer.
    track?.setEnabled(on)
  }

  override suspend fun close() {
    // Teardown runs on the IO dispatcher, off the caller's thread. The observer is removed first
    // so the engine gets no callbacks mid-close. Then the channel, connection, source and factory
    // are disposed, and the audio module is released last, after the factory built on it. The
    // track is only dropped here.
    withContext(Dispatchers.IO) {
      channel?.unregisterObserver()
      channel?.close()
      channel?.dispose()
      channel = null
      connection?.dispose()
      connection = null
      track = null
      source?.dispose()
      source = null
      factory?.dispose()
      factory = null
      audio?.release()
      audio = null
    }
  }

  /**
   * CONNECTED and COMPLETED both map to Connected. NEW, CHECKING and CLOSED are ignored, and the
   * empty callbacks below pass no streams, candidates or signaling changes to the engine.
   */
  private class Observer(private val events: OpenAIRealtimeEngine): PeerConnection.Observer {
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
      when (state) {
        PeerConnection.IceConnectionState.CONNECTED,
        PeerConnection.IceConnectionState.COMPLETED -> events.ice(`RealtimePeer$Ice`.Connected)
        PeerConnection.IceConnectionState.DISCONNECTED -> events.ice(`RealtimePeer$Ice`.Disconnected)
        PeerConnection.IceConnectionState.FAILED -> events.ice(`RealtimePeer$Ice`.Failed)
        else -> {}
      }
    }

    override fun onRemoveStream(stream: MediaStream) {}
    override fun onAddStream(stream: MediaStream) {}
    override fun onDataChannel(channel: DataChannel) {}
    override fun onRenegotiationNeeded() {}
    override fun onSignalingChange(state: PeerConnection.SignalingState) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}
    override fun onIceCandidate(candidate: IceCandidate) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}

  }

  // Resumes with the created description, or with Unit once a description is set.
  @Suppress("UNCHECKED_CAST")
  private class SdpCallback<T>(
    private val done: CancellableContinuation<T>
  ): SdpObserver {
    /**
     * The unchecked cast depends on the caller pairing T with the operation: SessionDescription
     * for createOffer, Unit for the set calls. The isActive check makes sure the continuation
     * resumes at most once, and never after cancellation.
     */
    override fun onCreateSuccess(description: SessionDescription) {
      if (done.isActive) {
        done.resume(description as T)
      }
    }
    /**
     * The native error text is discarded; callers only see this fixed message.
     */
    override fun onCreateFailure(error: String?) {
      if (done.isActive) {
        done.resumeWithException(IOException("Couldn't start the call audio."))
      }
    }

    override fun onSetSuccess() {
      if (done.isActive) {
        done.resume(Unit as T)
      }
    }

    override fun onSetFailure(error: String?) {
      if (done.isActive) {
        // This message is also what offer throws when setLocalDescription fails.
        done.resumeWithException(IOException("OpenAI's answer didn't fit this call."))
      }
    }
  }
}
