/*
 * Shadow of org.webrtc.NativeLibrary for the plain WebRTC stand-in (see RtcFarEnds.kt): nothing is
 * loaded (the stand-in is WebRTC's native side), and the library counts as loaded once
 * PeerConnectionFactory.initialize asked for it, so the factory's own checks pass.
 */
package com.bralafen.stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.NativeLibraryLoader;

@Implements(className = "org.webrtc.NativeLibrary", isInAndroidSdk = false)
public class ShadowNativeLibrary {
    private static volatile boolean loaded;

    @Implementation
    protected static void initialize(NativeLibraryLoader loader, String libraryName) {
        loaded = true;
    }

    @Implementation
    protected static boolean isLoaded() {
        return loaded;
    }
}
