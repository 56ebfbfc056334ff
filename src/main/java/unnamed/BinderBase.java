package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Play services' remote binder proxy: the remote binder and the interface descriptor its calls carry. */
public abstract class BinderBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
