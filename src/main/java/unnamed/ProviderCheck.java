package unnamed;

import okhttp3.internal.platform.BouncyCastlePlatform;

/** Whether BouncyCastle's JSSE provider is available (OkHttp's BouncyCastlePlatform.isSupported). */
public final class ProviderCheck {
    public static final boolean supported = BouncyCastlePlatform.Companion.isSupported();
}
