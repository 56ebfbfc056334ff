/*
 * Event carrying one NetworkView, with toString, hashCode and equals all derived from that view.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class MirrorEvent$Network implements MirrorEvent {
   private final NetworkView view;

   public MirrorEvent$Network(NetworkView view) {
      this.view = view;
   }

   public final NetworkView getView() {
      return this.view;
   }

   @Override
   public String toString() {
      return "Network(view=" + this.view + ")";
   }

   @Override
   public int hashCode() {
      // Dereferences view directly, so hashing requires a non-null view. equals instead hands the
      // comparison to Objects2.areEqual.
      return this.view.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$Network)) {
            return false;
         }

         MirrorEvent$Network that = (MirrorEvent$Network)other;
         if (!Objects2.areEqual(this.view, that.view)) {
            return false;
         }
      }

      return true;
   }
}
