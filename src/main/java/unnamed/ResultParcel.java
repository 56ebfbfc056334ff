/*
 * Parcelable result holding an int code and two nested parcelables, written as numbered fields
 * inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

public final class ResultParcel extends ParcelBase {

    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator((byte) 16);

    public final int code;
    public final PrimaryPayload primary;
    public final SecondaryPayload secondary;

    public ResultParcel(int code, PrimaryPayload primary, SecondaryPayload secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be handed to finishObjectHeader, so these two calls
        // bracket every field write below.
        final int start = OkHttpChannelSocket$socket$1.beginObjectHeader(out, 20293);
        // Field 1 gets a header declaring 4 bytes, the size of the int written next.
        OkHttpChannelSocket$socket$1.writeHeader(out, 1, 4);
        out.writeInt(code);
        OkHttpChannelSocket$socket$1.writeParcelable(out, 2, primary, flags);
        OkHttpChannelSocket$socket$1.writeParcelable(out, 3, secondary, flags);
        OkHttpChannelSocket$socket$1.finishObjectHeader(out, start);
    }
}
