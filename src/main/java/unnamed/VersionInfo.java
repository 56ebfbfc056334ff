/*
 * Parcelable version record holding a name, an int code, a long version and a fully-rolled-out
 * flag. Equality, hashing, toString and parcelling all go through getVersion, which falls back to
 * code when longVersion is -1. So code 5 with longVersion -1 equals code 7 with longVersion 5 when
 * name and flag match, because both have effective version 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralafen.android.core.OkHttpChannelSocket$socket$1;

import java.util.Arrays;

public final class VersionInfo extends ParcelBase {
   public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator((byte)23);
   public final String name;
   public final int code;
   public final long longVersion;
   public final boolean fullyRolledOut;

   public VersionInfo(int code, long longVersion, String name, boolean fullyRolledOut) {
      this.name = name;
      this.code = code;
      this.longVersion = longVersion;
      this.fullyRolledOut = fullyRolledOut;
   }

   public VersionInfo(String name) {
      // The name-only form uses code -1 and longVersion 1, so its effective version is 1.
      this(-1, 1L, name, false);
   }

   public final long getVersion() {
      long version = this.longVersion;
      // For example, code 42 with longVersion -1 yields 42, while code 42 with longVersion 7
      // yields 7.
      return version == -1L ? (long)this.code : version;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof VersionInfo) {
         if (ColorKt.objectsEqual(this.name, ((VersionInfo)other).name) && this.getVersion() == ((VersionInfo)other).getVersion() && this.fullyRolledOut == ((VersionInfo)other).fullyRolledOut) {
            equal = true;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three values that equals compares, which keeps hashCode consistent with
      // equals.
      Object[] parts = new Object[]{this.name, this.getVersion(), this.fullyRolledOut};
      return Arrays.hashCode(parts);
   }

   @Override
   public final String toString() {
      ToStringBuilder builder = new ToStringBuilder(this);
      builder.add(this.name, "name");
      builder.add(this.getVersion(), "version");
      builder.add(this.fullyRolledOut, "is_fully_rolled_out");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is later passed to finishHeader to close the block.
      int start = OkHttpChannelSocket$socket$1.beginHeader(parcel, 20293);
      String name = this.name;
      OkHttpChannelSocket$socket$1.writeString(parcel, 1, name);
      // The second header argument, 4 here and 8 for the long, matches the byte width of the value
      // written right after it.
      OkHttpChannelSocket$socket$1.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.code);
      // The effective version is written rather than longVersion, so a longVersion of -1 goes out
      // as the code value.
      long version = this.getVersion();
      OkHttpChannelSocket$socket$1.writeHeader(parcel, 3, 8);
      parcel.writeLong(version);
      OkHttpChannelSocket$socket$1.writeHeader(parcel, 4, 4);
      int rolledOut;
      // The flag is written as the int 1 or 0.
      if (this.fullyRolledOut) {
         rolledOut = 1;
      } else {
         rolledOut = 0;
      }

      parcel.writeInt(rolledOut);
      OkHttpChannelSocket$socket$1.finishHeader(parcel, start);
   }
}
