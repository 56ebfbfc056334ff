/*
 * Offers ALPN adapters only for Bouncy Castle SSL sockets, and only when ProviderCheck.supported
 * is set.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class SocketAdapterFactory implements AdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean available = ProviderCheck.supported;
        return available && sSLSocket instanceof BCSSLSocket;
    }

    @Override
    public final AlpnPlatform createAdapter(SSLSocket sSLSocket) {
        // The socket argument is not used, and each call returns a new AlpnSupport.
        return new AlpnSupport();
    }
}
