/*
 * Shadow of org.webrtc.RtpReceiver for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only. A receiver's track is the StandInTrack its transceiver receives on (for video, the
 * one a far end's RtcLink.sendVideo reaches).
 */
package com.bralafen.stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.RtpReceiver;

@Implements(value = RtpReceiver.class, isInAndroidSdk = false)
public class ShadowRtpReceiver {
    private static StandInReceiver receiver(long handle) {
        return StandInNatives.get(handle);
    }

    @Implementation
    protected static long nativeGetTrack(long handle) {
        return receiver(handle).getTrack().getHandle();
    }

    @Implementation
    protected static String nativeGetId(long handle) {
        return receiver(handle).getId();
    }
}
