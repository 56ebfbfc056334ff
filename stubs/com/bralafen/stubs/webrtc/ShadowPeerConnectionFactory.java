/*
 * Shadow of org.webrtc.PeerConnectionFactory for the plain WebRTC stand-in (see RtcFarEnds.kt): its
 * native methods only. The factory, its audio sources and tracks are handles into StandInNatives;
 * a peer connection is a StandInPeer; the codecs it can receive and send are StandInCodecs'.
 * initialize, the builder and the Java-side checks are WebRTC's own.
 */
package com.bralafen.stubs.webrtc;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpCapabilities;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

@Implements(value = PeerConnectionFactory.class, isInAndroidSdk = false)
public class ShadowPeerConnectionFactory {
    @Implementation
    protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(
            Context context, PeerConnectionFactory.Options options, long audioDeviceModule,
            long audioEncoderFactory, long audioDecoderFactory, VideoEncoderFactory encoderFactory,
            VideoDecoderFactory decoderFactory, long audioProcessing, long fecControllerFactory,
            long networkControllerFactory, long networkStatePredictorFactory, long neteqFactory) {
        return StandInTransceiver.Companion.wrap(PeerConnectionFactory.class, StandInNatives.put("factory"));
    }

    @Implementation
    protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration configuration,
            MediaConstraints constraints, long observer, SSLCertificateVerifier verifier) {
        // The peer connection owns its observer from here on.
        PeerConnection.Observer events = StandInNatives.get(observer);
        StandInNatives.drop(observer);
        return new StandInPeer(events).getHandle();
    }

    @Implementation
    protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
        return StandInNatives.put("audio source");
    }

    @Implementation
    protected static long nativeCreateAudioTrack(long factory, String id, long source) {
        return new StandInTrack(id, "audio").getHandle();
    }

    @Implementation
    protected static long nativeCreateVideoTrack(long factory, String id, long source) {
        return new StandInTrack(id, "video").getHandle();
    }

    @Implementation
    protected static RtpCapabilities nativeGetRtpReceiverCapabilities(long factory, MediaStreamTrack.MediaType type) {
        return StandInCodecs.INSTANCE.capabilities(type);
    }

    @Implementation
    protected static RtpCapabilities nativeGetRtpSenderCapabilities(long factory, MediaStreamTrack.MediaType type) {
        return StandInCodecs.INSTANCE.capabilities(type);
    }
}
