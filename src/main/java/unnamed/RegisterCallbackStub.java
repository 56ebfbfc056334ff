/*
 * Receives a registration result over Binder and forwards it to a TokenCallback. A success status
 * delivers the token, and a failure status completes the callback's task with an exception.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final TokenCallback callback;

    public RegisterCallbackStub(CallbackOwner owner, TokenCallback callback) {
        super();
        this.callback = callback;
        // Registering the descriptor makes enforceInterface in onTransact check incoming calls
        // against this same string.
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF are Binder system transactions handled by the superclass. User
        // codes must first carry the matching interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        int codecFlag = ParcelCodec.flag;
        // Each parcelable is preceded by an int marker, where 0 means null. The reads run in a
        // fixed order: status, token string, then extras.
        Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(data));
        String token = data.readString();
        Parcelable.Creator<RegisterExtras> extrasCreator = RegisterExtras.CREATOR;
        RegisterExtras extras = (RegisterExtras) (data.readInt() != 0 ? (Parcelable) extrasCreator.createFromParcel(data) : null);
        int unread = data.dataAvail();
        if (unread > 0) {
            // Leftover bytes make the call fail rather than be ignored; with 12 bytes left, the
            // message ends "unread size: 12".
            StringBuilder sb = new StringBuilder(String.valueOf(unread).length() + 45);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(unread);
            throw new BadParcelableException(sb.toString());
        }
        int statusCode = status.U;
        TokenCallback callback = this.callback;
        // A status.U of zero or below counts as success. Above zero, whether status.W is null
        // decides between StatusException and ResolvableStatusException.
        if (statusCode <= 0) {
            callback.onToken(token);
            return true;
        }
        StatusException failure = status.W != null ? new ResolvableStatusException(status) : new StatusException(status);
        callback.task.setException(failure);
        return true;
    }
}
