/*
 * Shadow of org.webrtc.PeerConnection for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only, each handed to the StandInPeer behind the connection's native handle (which runs it
 * on the stand-in's signaling thread). PeerConnection's Java side (its sender, receiver and
 * transceiver lists, dispose) is WebRTC's own.
 */
package com.bralafen.stubs.webrtc;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.AddIceObserver;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

@Implements(value = PeerConnection.class, isInAndroidSdk = false)
public class ShadowPeerConnection {
    @RealObject private PeerConnection real;

    private StandInPeer peer() {
        long handle = ReflectionHelpers.getField(real, "nativePeerConnection");
        return StandInNatives.get(handle);
    }

    @Implementation
    protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
        return StandInNatives.put(observer);
    }

    @Implementation
    protected static void nativeFreeOwnedPeerConnection(long handle) {
        StandInPeer peer = StandInNatives.find(handle);
        if (peer != null) peer.free();
    }

    @Implementation
    protected long nativeGetNativePeerConnection() {
        return peer().getHandle();
    }

    @Implementation
    protected SessionDescription nativeGetLocalDescription() {
        return peer().getLocalDescription();
    }

    @Implementation
    protected SessionDescription nativeGetRemoteDescription() {
        return peer().getRemoteDescription();
    }

    @Implementation
    protected DataChannel nativeCreateDataChannel(String label, DataChannel.Init init) {
        return peer().createDataChannel(label, init);
    }

    /**
     * The constraints are ignored here, so options such as OfferToReceiveAudio change nothing,
     * while WebRTC turns them into the options of the offer it creates.
     */
    @Implementation
    protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
        peer().createOffer(observer);
    }

    @Implementation
    protected void nativeCreateAnswer(SdpObserver observer, MediaConstraints constraints) {
        peer().createAnswer(observer);
    }

    @Implementation
    protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription description) {
        peer().setLocalDescription(observer, description);
    }

    @Implementation
    protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription description) {
        peer().setRemoteDescription(observer, description);
    }

    @Implementation
    protected PeerConnection.SignalingState nativeSignalingState() {
        return peer().getSignalingState();
    }

    @Implementation
    protected PeerConnection.IceConnectionState nativeIceConnectionState() {
        return peer().getIceConnectionState();
    }

    @Implementation
    protected PeerConnection.PeerConnectionState nativeConnectionState() {
        return peer().getConnectionState();
    }

    @Implementation
    protected PeerConnection.IceGatheringState nativeIceGatheringState() {
        return peer().getIceGatheringState();
    }

    @Implementation
    protected void nativeClose() {
        peer().close();
    }

    /**
     * The configuration is ignored here and true always comes back, while WebRTC applies it and
     * answers false for one it rejects.
     */
    @Implementation
    protected boolean nativeSetConfiguration(PeerConnection.RTCConfiguration configuration) {
        return true;
    }

    @Implementation
    protected boolean nativeAddIceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        return peer().addIceCandidate(sdpMid, sdpMLineIndex, sdp, null);
    }

    @Implementation
    protected void nativeAddIceCandidateWithObserver(String sdpMid, int sdpMLineIndex, String sdp, AddIceObserver observer) {
        peer().addIceCandidate(sdpMid, sdpMLineIndex, sdp, observer);
    }

    /**
     * Nothing is removed here and true always comes back, while WebRTC takes the candidates out of
     * its remote description.
     */
    @Implementation
    protected boolean nativeRemoveIceCandidates(IceCandidate[] candidates) {
        return true;
    }

    @Implementation
    protected RtpSender nativeAddTrack(long track, List<String> streamIds) {
        return peer().addTrack(track, streamIds);
    }

    @Implementation
    protected boolean nativeRemoveTrack(long sender) {
        return peer().removeTrack(sender);
    }

    @Implementation
    protected RtpTransceiver nativeAddTransceiverWithTrack(long track, RtpTransceiver.RtpTransceiverInit init) {
        StandInTrack sent = StandInNatives.get(track);
        MediaStreamTrack.MediaType kind = sent.getKind().equals("audio")
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        // Only the direction and stream ids of the init are read here; its send encodings are
        // ignored, unlike WebRTC, which applies them to the new sender.
        return peer().addTransceiver(kind, direction(init), track, ReflectionHelpers.getField(init, "streamIds"));
    }

    @Implementation
    protected RtpTransceiver nativeAddTransceiverOfType(MediaStreamTrack.MediaType kind, RtpTransceiver.RtpTransceiverInit init) {
        return peer().addTransceiver(kind, direction(init), 0L, ReflectionHelpers.getField(init, "streamIds"));
    }

    private static RtpTransceiver.RtpTransceiverDirection direction(RtpTransceiver.RtpTransceiverInit init) {
        return ReflectionHelpers.getField(init, "direction");
    }

    @Implementation
    protected List<RtpTransceiver> nativeGetTransceivers() {
        List<RtpTransceiver> list = new ArrayList<>();
        for (StandInTransceiver transceiver : peer().getTransceivers()) list.add(transceiver.wrapper());
        return list;
    }

    @Implementation
    protected List<RtpSender> nativeGetSenders() {
        List<RtpSender> list = new ArrayList<>();
        for (StandInTransceiver transceiver : peer().getTransceivers()) list.add(transceiver.senderWrapper());
        return list;
    }

    @Implementation
    protected List<RtpReceiver> nativeGetReceivers() {
        List<RtpReceiver> list = new ArrayList<>();
        for (StandInTransceiver transceiver : peer().getTransceivers()) list.add(transceiver.receiverWrapper());
        return list;
    }
}
