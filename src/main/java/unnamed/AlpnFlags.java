package unnamed;

import okhttp3.internal.platform.BouncyCastlePlatform;

/** Whether BouncyCastle's JSSE provider is on the class path, so that its sockets can negotiate ALPN (OkHttp's check). */
public final class AlpnFlags {
    public static final boolean enabled = BouncyCastlePlatform.Companion.isSupported();
}
