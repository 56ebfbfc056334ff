package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

public final class ParcelableResult extends ParcelBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator((byte) 29);
    public Bundle extras;
    public SettingsItem[] items;
    public int selection;
    public ResultState state;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with numeric ids 1 to 4, and start must be passed to
        // finishObjectHeader below.
        int start = OkHttpChannelSocket$socket$1.beginObjectHeader(parcel, 20293);
        OkHttpChannelSocket$socket$1.writeBundle(parcel, 1, this.extras);
        OkHttpChannelSocket$socket$1.writeTypedArray(parcel, 2, this.items, flags);
        int i = this.selection;
        // The header for field 3 declares 4 bytes, matching the single int written next.
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 3, 4);
        parcel.writeInt(i);
        OkHttpChannelSocket$socket$1.writeParcelable(parcel, 4, this.state, flags);
        // Closes the object opened at start; every write must sit between the two calls.
        OkHttpChannelSocket$socket$1.finishObjectHeader(parcel, start);
    }
}
