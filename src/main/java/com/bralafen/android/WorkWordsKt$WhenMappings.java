/*
 * Builds lookup tables that turn enum ordinals into small case numbers starting at 1, for switches
 * over WaitKind, SourceKind and WorkStatus. Each store sits in its own try, so a NoSuchFieldError
 * leaves that entry at 0 instead of stopping class initialization.
 */
package com.bralafen.android;

import com.bralafen.android.core.SourceKind;
import com.bralafen.android.core.WaitKind;
import com.bralafen.android.core.WorkStatus;

public abstract class WorkWordsKt$WhenMappings {
   /**
    * Maps SourceKind ordinals 0, 1 and 2 to 1, 2 and 3; any other ordinal reads 0.
    */
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] waitKinds = new int[WaitKind.values().length];
      try {
         waitKinds[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         waitKinds[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         waitKinds[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         waitKinds[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      int[] sourceKinds = new int[SourceKind.values().length];
      try {
         sourceKinds[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         sourceKinds[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         sourceKinds[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$1 = sourceKinds;
      int[] statuses = new int[WorkStatus.values().length];
      try {
         statuses[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[4] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[2] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         statuses[3] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
