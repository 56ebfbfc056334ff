/*
 * Holds a Bundle, a Feature array, an int and a ConnectionTelemetryConfiguration, and writes them
 * as numbered fields in the safe-parcel format. CREATOR is the Parcelable creator for this type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator((byte) 29);
    public Bundle extras;
    public Feature[] items;
    public int selection;
    public ConnectionTelemetryConfiguration state;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is handed to finishObjectHeader at the end, which closes the
        // object around all fields written in between.
        int start = SafeParcelWrites.beginObjectHeader(parcel, 20293);
        SafeParcelWrites.writeBundle(parcel, 1, this.extras);
        SafeParcelWrites.writeTypedArray(parcel, 2, this.items, flags);
        int i = this.selection;
        // The int field gets an explicit header declaring 4 bytes, followed by the raw int.
        SafeParcelWrites.writeHeader(parcel, 3, 4);
        parcel.writeInt(i);
        // Field ids 1 to 4 and their order here define the layout that the reading side must
        // expect.
        SafeParcelWrites.writeParcelable(parcel, 4, this.state, flags);
        SafeParcelWrites.finishObjectHeader(parcel, start);
    }
}
