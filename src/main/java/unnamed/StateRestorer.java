/*
 * A Parcelable creator whose kind byte selects what it restores. Kind 0 rebuilds a ParcelableState
 * from a value and a policy code, and any other kind rebuilds the empty saved state. Both
 * createFromParcel overloads share this dispatch; the overload without a class loader passes null,
 * which restoreState replaces with this class's loader.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateRestorer implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateRestorer(byte b) {
        this.kind = b;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return restoreState(parcel, classLoader);
            default:
                SavedState savedStateEmpty = null;
                // The empty state is returned only when the stored super state is null; otherwise
                // a warning is logged and null is returned.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    savedStateEmpty = SavedStateEmpty.EMPTY;
                } else {
                    Logger2.warn("superState must be null");
                }
                return savedStateEmpty;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return restoreState(parcel, null);
            default:
                SavedState savedStateEmpty = null;
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    savedStateEmpty = SavedStateEmpty.EMPTY;
                } else {
                    Logger2.warn("superState must be null");
                }
                return savedStateEmpty;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableState[size];
            default:
                return new SavedStateEmpty[size];
        }
    }

    public static ParcelableState restoreState(Parcel parcel, ClassLoader loader) {
        StateEquivalence policy;
        if (loader == null) {
            loader = StateRestorer.class.getClassLoader();
        }
        // Parcel reads are sequential, so the value must be read before the policy code, in the
        // order they were written.
        Object readValue = parcel.readValue(loader);
        int readInt = parcel.readInt();
        // Policy codes are 0 for structural, 1 for referential and 2 for never equal. Any other
        // code, such as 3, logs a warning and restores null.
        if (readInt == 0) {
            policy = ComposeNodeKeys.STRUCTURAL_POLICY;
        } else if (readInt == 1) {
            policy = ProviderDefaults.REFERENTIAL_POLICY;
        } else if (readInt != 2) {
            Logger2.warn(FormatKt.format(readInt, "Unsupported MutableState policy ", " was restored"));
            return null;
        } else {
            policy = ProviderDefaults.NEVER_EQUAL_POLICY;
        }
        return new ParcelableState(readValue, policy);
    }
}
