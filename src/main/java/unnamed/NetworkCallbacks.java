package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one network callback WorkManager's network-request constraint shares among its controllers:
 * the controllers' callbacks (under lock), the callback registered with the system while any
 * controller listens, and the network it last reported. ActionDispatcher3's last kind unregisters
 * it when the last controller leaves.
 */
public final class NetworkCallbacks {
    public static final Object lock = new Object();
    public static final Map callbacks = new LinkedHashMap();
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback();
    public static Network activeNetwork;
    public static Object networkState;
    public static boolean registered;

    private NetworkCallbacks() {
    }
}
