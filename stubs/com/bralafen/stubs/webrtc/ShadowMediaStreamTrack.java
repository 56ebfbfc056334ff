/*
 * Shadow of org.webrtc.MediaStreamTrack for the plain WebRTC stand-in (see RtcFarEnds.kt): its
 * native methods only, on the StandInTrack behind the handle (id, kind, enabled, state).
 */
package com.bralafen.stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;

@Implements(value = MediaStreamTrack.class, isInAndroidSdk = false)
public class ShadowMediaStreamTrack {
    private static StandInTrack track(long handle) {
        return StandInNatives.get(handle);
    }

    @Implementation
    protected static String nativeGetId(long handle) {
        return track(handle).getId();
    }

    @Implementation
    protected static String nativeGetKind(long handle) {
        return track(handle).getKind();
    }

    @Implementation
    protected static boolean nativeGetEnabled(long handle) {
        return track(handle).getEnabled();
    }

    @Implementation
    protected static boolean nativeSetEnabled(long handle, boolean enabled) {
        track(handle).setEnabled(enabled);
        return true;
    }

    @Implementation
    protected static MediaStreamTrack.State nativeGetState(long handle) {
        return track(handle).getEnded() ? MediaStreamTrack.State.ENDED : MediaStreamTrack.State.LIVE;
    }
}
