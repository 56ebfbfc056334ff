/*
 * Carries the request code, result code and optional Intent of an activity result. It writes them
 * to a Parcel as one header-framed object with numbered fields 1 to 3. Objects are rebuilt through
 * the shared ParcelCreator made with kind 12.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

public final class ActivityResultData extends ParcelBase {
    public static final Parcelable.Creator<ActivityResultData> CREATOR;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public ActivityResultData(final int requestCode, final int resultCode, final Intent data) {
        super();
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned value must be handed back to finishObjectHeader after the last field is
        // written, so the header closes around all three fields.
        final int m = OkHttpChannelSocket$socket$1.beginObjectHeader(parcel, 20293);
        // Fields 1 and 2 each get an explicit header before their int value. Field 3 writes its
        // own header inside writeParcelable, which also receives the flags n.
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        OkHttpChannelSocket$socket$1.writeParcelable(parcel, 3, this.data, n);
        OkHttpChannelSocket$socket$1.finishObjectHeader(parcel, m);
    }

    static {
        CREATOR = new ParcelCreator((byte) 12);
    }
}
