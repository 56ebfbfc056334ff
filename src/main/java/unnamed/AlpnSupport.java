/*
 * Connects Bouncy Castle JSSE sockets to the ALPN platform interface. isSupported accepts only
 * BCSSLSocket instances, configureTls offers the normalized protocol list on those sockets, and
 * getSelectedProtocol reads back what the handshake chose. isAlpnSupported looks at no socket and
 * returns the shared AlpnFlags.enabled switch.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSupport implements AlpnPlatform {
   public static final SocketAdapterFactory instance = new SocketAdapterFactory();

   @Override
   public final String getSelectedProtocol(final SSLSocket socket) {
      String applicationProtocol = ((BCSSLSocket)socket).getApplicationProtocol();
      // A null or an empty protocol both mean nothing was agreed, so callers get either null or a
      // real protocol name.
      return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
   }

   @Override
   public final boolean isAlpnSupported() {
      return AlpnFlags.enabled;
   }

   @Override
   public final boolean isSupported(final SSLSocket socket) {
      return socket instanceof BCSSLSocket;
   }

   @Override
   public final void configureTls(final SSLSocket socket, final String hostname, final List protocols) {
      // Sockets from other providers are skipped with no exception, so nothing is offered on them.
      if (isSupported(socket)) {
         BCSSLSocket bcSocket = (BCSSLSocket)socket;
         BCSSLParameters s = bcSocket.getParameters();
         s.setApplicationProtocols((String[])ProtocolUtils.normalize(protocols).toArray(new String[0]));
         bcSocket.setParameters(s);
      }

   }
}
