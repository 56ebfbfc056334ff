/*
 * Rebuilds parcelables from Parcel data, with kind choosing the type. Both methods handle only
 * kind 29 and throw IllegalStateException for any other kind. For kind 29 it reads one SafeParcel
 * object region and fills a fresh ParcelableResult from the fields it finds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The parcelables' creators, merged by R8 into one class picked by kind. Kind 29 reads a
 * ParcelableResult field by field as its writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 29: {
                // Reads the object header and returns the absolute position where this object's
                // data ends; the loop below stops there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelableResult result = new ParcelableResult();
                while (parcel.dataPosition() < end) {
                    // Each field header packs the field id and the field's size; getFieldId
                    // extracts the id.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Field 1 is a Bundle, 2 an array of Feature, 3 an int and 4 a
                            // ConnectionTelemetryConfiguration; any field that is absent keeps
                            // ParcelableResult's default.
                            result.extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 2:
                            result.items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            result.selection = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            result.state = SafeParcelReader.createParcelable(parcel, header,
                                    ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped by their declared size, so a parcel with
                            // extra fields still reads.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws SafeParcelReader's parse exception unless reading stopped exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return result;
            }
            default:
                throw new IllegalStateException("ParcelCreator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 29:
                // A typed array, so newArray returns a ParcelableResult[] and not an Object[].
                return new ParcelableResult[size];
            default:
                throw new IllegalStateException("ParcelCreator kind " + kind);
        }
    }
}
