/*
 * Final BinderBase subclass that hands its IBinder and string straight to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderBase {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
