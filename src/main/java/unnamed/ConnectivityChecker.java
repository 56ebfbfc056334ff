/*
 * Reports whether the active network currently offers internet access. It reads that network's
 * capabilities from the ConnectivityManager each time check is called.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements BooleanCheck
{
    public final ConnectivityManager connectivityManager;
    
    public ConnectivityChecker(ConnectivityManager connectivityManager)
    {
        this.connectivityManager = connectivityManager;
    }
    
    @Override
    public final boolean check()
    {
        ConnectivityManager connectivityManager = this.connectivityManager;
        
        // When the system gives no capabilities for the active network, the null check makes the
        // result false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if ((networkCapabilities != null))
        {
            // 12 is NET_CAPABILITY_INTERNET
            if (networkCapabilities.hasCapability(12))
            {
                return true;
            }
        } // end if
        
        return false;
    }
}
