/*
 * Holds one dialog button: its title, an action value and three flags, with defaults resolved from
 * a mask in the constructor.
 */
package com.bralafen.android.design;

import unnamed.ThunkAction;

public final class DialogAction {
   private final String title;
   private final boolean destructive;
   private final boolean enabled;
   private final boolean verbatim;
   private final ThunkAction action;

   // A set bit in mask means the matching argument was left at its default.
   public DialogAction(String title, boolean enabled, ThunkAction action, int mask) {
      // destructive and verbatim have no parameter; each is true exactly when its mask bit (2 or
      // 8) is clear. Example: mask 4 forces enabled true and keeps both others true, while mask 14
      // forces enabled true and makes both others false.
      if ((mask & 4) != 0) {
         enabled = true;
      }

      this.title = title;
      this.destructive = (mask & 2) == 0;
      this.enabled = enabled;
      this.verbatim = (mask & 8) == 0;
      this.action = action;
   }

   public final ThunkAction getAction() {
      return this.action;
   }

   public final boolean getDestructive() {
      return this.destructive;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean getVerbatim() {
      return this.verbatim;
   }
}
