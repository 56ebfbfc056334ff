/*
 * Provides one shared key whose hash never varies: hashCode hashes a fixed array of falses and
 * nulls, and equals reads no fields, only checking whether the other object is this instance or
 * another AllNullKey.
 */
package unnamed;

import java.util.Arrays;

public final class AllNullKey implements KeySpec {
   /**
    * The single shared instance, created once in the static initializer.
    */
   public static final AllNullKey INSTANCE;

   static {
      INSTANCE = new AllNullKey();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof AllNullKey)) {
            result = false;
         } else {
            if(!ColorKt.areEqual(null, null) || !ColorKt.areEqual(null, null) || !ColorKt.areEqual(null, null) || !ColorKt.areEqual(null, null) || !ColorKt.areEqual(null, null)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // All nine slots are fixed, so every instance yields the same hash.
      Object[] values = new Object[9];
      Boolean no = Boolean.FALSE;
      values[0] = no;
      values[1] = no;
      values[2] = null;
      values[3] = no;
      values[4] = no;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }
}
