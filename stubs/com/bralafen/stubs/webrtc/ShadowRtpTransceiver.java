/*
 * Shadow of org.webrtc.RtpTransceiver for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only, on the StandInTransceiver behind the handle. Codec preferences are kept and shape
 * the transceiver's m= section in the next offer.
 */
package com.bralafen.stubs.webrtc;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpCapabilities;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.RtpTransceiver.RtpTransceiverDirection;

@Implements(value = RtpTransceiver.class, isInAndroidSdk = false)
public class ShadowRtpTransceiver {
    private static StandInTransceiver transceiver(long handle) {
        return StandInNatives.get(handle);
    }

    @Implementation
    protected static MediaStreamTrack.MediaType nativeGetMediaType(long handle) {
        return transceiver(handle).getKind();
    }

    @Implementation
    protected static String nativeGetMid(long handle) {
        return transceiver(handle).getMid();
    }

    @Implementation
    protected static RtpSender nativeGetSender(long handle) {
        return transceiver(handle).senderWrapper();
    }

    @Implementation
    protected static RtpReceiver nativeGetReceiver(long handle) {
        return transceiver(handle).receiverWrapper();
    }

    @Implementation
    protected static boolean nativeStopped(long handle) {
        return transceiver(handle).getStopped();
    }

    @Implementation
    protected static RtpTransceiverDirection nativeDirection(long handle) {
        StandInTransceiver transceiver = transceiver(handle);
        return transceiver.getStopped() ? RtpTransceiverDirection.STOPPED : transceiver.getDirection();
    }

    @Implementation
    protected static RtpTransceiverDirection nativeCurrentDirection(long handle) {
        StandInTransceiver transceiver = transceiver(handle);
        return transceiver.getStopped() ? RtpTransceiverDirection.STOPPED : transceiver.getCurrentDirection();
    }

    @Implementation
    protected static void nativeStopInternal(long handle) {
        transceiver(handle).setStopped(true);
    }

    /**
     * Here stopStandard stops the transceiver at once, with no renegotiation event, so its
     * direction and current direction read STOPPED straight away; in WebRTC it is only stopping
     * until the next negotiation completes.
     */
    @Implementation
    protected static void nativeStopStandard(long handle) {
        transceiver(handle).setStopped(true);
    }

    @Implementation
    protected static boolean nativeSetDirection(long handle, RtpTransceiverDirection direction) {
        StandInTransceiver transceiver = transceiver(handle);
        if (transceiver.getStopped()) return false;
        transceiver.setDirection(direction);
        return true;
    }

    @Implementation
    protected static void nativeSetCodecPreferences(long handle, List<RtpCapabilities.CodecCapability> codecs) {
        // The list is kept without the check WebRTC makes against the factory's capabilities.
        transceiver(handle).setCodecs(codecs == null ? null : new ArrayList<>(codecs));
    }
}
