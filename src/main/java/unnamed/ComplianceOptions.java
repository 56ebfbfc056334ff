/*
 * Value object holding two product ids, a processing-reason code and a user-data flag, compared by
 * value on all four fields. equals, hashCode and toString read the same fields, so equal instances
 * also hash and print alike. writeToParcel writes the fields as numbered, sized entries between a
 * begin and a finish header call. CREATOR is the Parcelable entry point, built from a shared
 * ParcelCreator given a byte argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

import java.util.Arrays;

public final class ComplianceOptions extends ParcelBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelCreator((byte) 26);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) o;
        // Equality needs all four fields to match; any object of another type, including null, is
        // unequal.
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        // The hash is taken over the same four fields equals compares, in a fixed order, so equal
        // instances hash the same.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int caller = this.callerProductId;
        int dataOwner = this.dataOwnerProductId;
        int reason = this.processingReason;
        boolean userData = this.isUserData;
        // The capacity is a size hint: the decimal lengths of the three ints plus fixed amounts
        // for the literal text. For caller 5, dataOwner 12 and reason 3 it is 1+55+2+19+1+13 = 91.
        // A short estimate only makes the builder grow.
        StringBuilder stringBuilder = new StringBuilder(((((String.valueOf(caller).length() + 55) + String.valueOf(dataOwner).length()) + 19) + String.valueOf(reason).length()) + 13);
        stringBuilder.append("ComplianceOptions{callerProductId=");
        stringBuilder.append(caller);
        stringBuilder.append(", dataOwnerProductId=");
        stringBuilder.append(dataOwner);
        stringBuilder.append(", processingReason=");
        stringBuilder.append(reason);
        stringBuilder.append(", isUserData=");
        stringBuilder.append(userData);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs at the end, and the flags
        // parameter is reused to hold it, so the incoming flags value is never read.
        i = OkHttpChannelSocket$socket$1.beginHeader(parcel, 20293);
        // Each field is preceded by a header giving its field number (1 to 4) and a size of 4
        // bytes, the width of one int.
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        OkHttpChannelSocket$socket$1.writeHeader(parcel, 4, 4);
        // The boolean goes out as int 1 or 0, so it fits the 4-byte size declared in its header.
        parcel.writeInt(this.isUserData ? 1 : 0);
        // Closes the block opened by beginHeader, using the position it returned.
        OkHttpChannelSocket$socket$1.finishHeader(parcel, i);
    }
}
