/*
 * Holds the settings for building an HTTP client, each filled with a default. Defaults are a fresh
 * dispatcher, connection pool and event listener factory, empty interceptor lists, retries and
 * redirects on, no cookies, and the NONE authenticators. It also sets the platform socket factory,
 * default protocols and connection specs, and 10000 for connect, read and write timeouts. All
 * fields are public and mutable.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public int callTimeout;
    public int connectTimeout;
    public RouteTracker dispatcherProvider;
    public ParamsSource dispatcher;
    public CharSet connectionPool;
    /**
     * Both interceptor lists start empty and are final, so they are filled by adding to them
     * rather than by replacing them.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public MixedFunctions eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public ClientHook authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieStore cookieJar;
    public ClientHook cache;
    public ClientHook proxyAuthenticator;
    public ProxySelector proxySelector;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public PinSet certificatePinner;
    public ChainCleaner certificateChainCleaner;
    public int pingInterval;
    public int readTimeout;
    /**
     * The write timeout and minimum compressed WebSocket message size are shorts, so values above
     * 32767 do not fit.
     */
    public short writeTimeout;
    public short minWebSocketMessageToCompress;
    public ClientBuilder() {
        this.dispatcher = new ParamsSource((byte) 7);
        this.connectionPool = new CharSet((byte) 11);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new MixedFunctions((byte) 20);
        this.retryOnConnectionFailure = true;
        // One NONE hook instance serves as both the authenticator and the proxy authenticator.
        final ClientHook none = ClientHook.NONE;
        this.authenticator = none;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = CookieStore.NO_COOKIES;
        this.cache = ClientHook.SYSTEM;
        this.proxyAuthenticator = none;
        // proxySelector, sslSocketFactory, trustManager and certificateChainCleaner are left null.
        // callTimeout and pingInterval are left at 0.
        final SocketFactory defaultFactory = SocketFactory.getDefault();
        this.socketFactory = defaultFactory;
        this.protocols = EmptyStateHolder.DEFAULT_PROTOCOLS;
        this.connectionSpecs = EmptyStateHolder.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = PinSet.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageToCompress = 1024;
    }
}
