/*
 * Parcelable carrying three ints and two booleans, written as five tagged 4-byte fields between an
 * object header and its finishing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

public final class FlagsParcel extends ParcelBase {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator((byte) 22);

    public final int count;
    public final boolean enabled;
    public final boolean active;
    public final int code;
    public final int flags;

    public FlagsParcel(int count, boolean enabled, boolean active, int code, int flags) {
        this.count = count;
        this.enabled = enabled;
        this.active = active;
        this.code = code;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // startPos is kept to pass to finishObjectHeader at the end, so these two calls must stay
        // paired around the fields.
        int startPos = OkHttpChannelSocket$socket$1.beginObjectHeader(out, 20293);

        // Each field is written as its id, 1 to 5 in order, and size 4, then one int; booleans go
        // out as 1 or 0 to fit that size.
        OkHttpChannelSocket$socket$1.writeHeader(out, 1, 4);
        out.writeInt(this.count);

        OkHttpChannelSocket$socket$1.writeHeader(out, 2, 4);
        out.writeInt(this.enabled ? 1 : 0);

        OkHttpChannelSocket$socket$1.writeHeader(out, 3, 4);
        out.writeInt(this.active ? 1 : 0);

        OkHttpChannelSocket$socket$1.writeHeader(out, 4, 4);
        out.writeInt(this.code);

        OkHttpChannelSocket$socket$1.writeHeader(out, 5, 4);
        out.writeInt(this.flags);

        OkHttpChannelSocket$socket$1.finishObjectHeader(out, startPos);
    }
}
