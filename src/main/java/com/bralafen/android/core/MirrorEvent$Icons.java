/*
 * Event carrying a revision number and a map of custom icons keyed by string. The map must be
 * non-null, since hashCode calls it directly.
 */
package com.bralafen.android.core;

import java.util.Map;

import unnamed.Objects2;

public final class MirrorEvent$Icons implements MirrorEvent {
   private final Map<String, CustomIcon> icons;
   private final long revision;

   /**
    * Takes revision first and icons second, the reverse of the order used in toString.
    */
   public MirrorEvent$Icons(long revision, Map<String, CustomIcon> icons) {
      this.icons = icons;
      this.revision = revision;
   }

   public final Map<String, CustomIcon> getIcons() {
      return this.icons;
   }

   public final long getRevision() {
      return this.revision;
   }

   @Override
   public String toString() {
      return "Icons(icons=" + this.icons + ", revision=" + this.revision + ")";
   }

   @Override
   public int hashCode() {
      // The map hash times 31, plus the revision's Long.hashCode. For example, an empty map (hash
      // 0) with revision 5 gives 0 * 31 + 5 = 5.
      return this.icons.hashCode() * 31 + Long.hashCode(this.revision);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$Icons)) {
            return false;
         }

         MirrorEvent$Icons that = (MirrorEvent$Icons)other;
         if (!Objects2.areEqual(this.icons, that.icons) || this.revision != that.revision) {
            return false;
         }
      }

      return true;
   }
}
