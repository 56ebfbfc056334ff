/*
 * Holds an activity result code together with an optional Intent and makes the pair Parcelable.
 * writeToParcel writes the code first, then a 0/1 presence flag, and then the Intent's own parcel
 * data only when an Intent is present. toString prints the Android constant names for -1 and 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte) 1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int code = this.resultCode;
        String label = "RESULT_OK";
        // Example: -1 stays "RESULT_OK", 0 becomes "RESULT_CANCELED", and any other code such as 5
        // prints as "5".
        if (code != -1) {
            label = code != 0 ? String.valueOf(code) : "RESULT_CANCELED";
        }
        return "ActivityResult{resultCode=" + label + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so that a null parcel fails here with a NullPointerException before
        // anything is written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag tells a reader whether Intent bytes follow, so a null data writes only the code
        // and a 0.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
