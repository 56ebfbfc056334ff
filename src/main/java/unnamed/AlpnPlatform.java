/*
 * Contract for offering ALPN protocols on an SSLSocket during TLS setup, checking support and
 * reading back the negotiated protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnPlatform {
    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isAlpnSupported();

    boolean isSupported(SSLSocket sSLSocket);

    void configureTls(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException;
}
