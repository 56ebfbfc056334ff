package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

/** OkHttp's ALPN protocol names for a list of protocols (HTTP/1.0 left out). */
public final class ProtocolUtils {
    public static List normalize(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
