package unnamed;

import javax.net.ssl.SSLSocket;

/** OkHttp's DeferredSocketAdapter.Factory: whether it serves a socket, and the adapter it makes for one. */
public interface AdapterFactory {
    boolean isSupported(SSLSocket sSLSocket);

    AlpnPlatform createAdapter(SSLSocket sSLSocket);
}
