/*
 * Sends every connection direct: select answers any non-null URI with a list holding only
 * Proxy.NO_PROXY, and failed connections are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
    }

    @Override
    public final List select(URI uri) {
        List list;
        if (uri != null) {
            list = StdlibBuilders.listOfSingle(Proxy.NO_PROXY);
            return list;
        }
        // A null URI is reported through AbstractCallback.fail; the null return is reached only if
        // fail returns normally.
        AbstractCallback.fail("uri must not be null");
        return null;
    }
}
