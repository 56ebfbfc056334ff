/*
 * Shadow of org.webrtc.RtpSender for the plain WebRTC stand-in (see RtcFarEnds.kt): its native
 * methods only, on the StandInSender behind the handle. Nothing is sent.
 */
package com.bralafen.stubs.webrtc;

import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.RtpSender;

@Implements(value = RtpSender.class, isInAndroidSdk = false)
public class ShadowRtpSender {
    private static StandInSender sender(long handle) {
        return StandInNatives.get(handle);
    }

    @Implementation
    protected static long nativeGetTrack(long handle) {
        return sender(handle).getTrack();
    }

    @Implementation
    protected static boolean nativeSetTrack(long handle, long track) {
        sender(handle).setTrack(track);
        return true;
    }

    @Implementation
    protected static String nativeGetMediaType(long handle) {
        return sender(handle).getKind();
    }

    @Implementation
    protected static String nativeGetId(long handle) {
        return sender(handle).getId();
    }

    @Implementation
    protected static List<String> nativeGetStreams(long handle) {
        return sender(handle).getStreams();
    }
}
