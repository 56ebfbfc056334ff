package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements AdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean available = ProviderCheck.supported;
        return false;
    }

    @Override
    public final AlpnPlatform createAdapter(SSLSocket sSLSocket) {
        // Ignores the socket and builds a new instance on each call.
        return new AlpnSupport();
    }
}
