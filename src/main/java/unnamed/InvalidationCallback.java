/*
 * Binder interface for receiving table-invalidation notices, whose descriptor becomes a dotted
 * interface name once each '$' is swapped for a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
