package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Play services' local binder stub: a Binder that answers as the interface named by its descriptor. */
public abstract class DynamicStub extends Binder implements IInterface {
    public DynamicStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
