/*
 * Holds one catalog entry: its clip names and an optional face, morph, follow-on state name and
 * hold time, each null where a state sets none.
 */
package com.bralafen.android.design;

import java.util.List;

public final class CreatureStates$State {
   private final List<String> clips;
   private final String face;
   private final String morph;
   /**
    * In the shown catalog this is either null or another table key.
    */
   private final String next;
   /**
    * Boxed so that null can mark a state with no hold time; a caller that unboxes it must check
    * for null first.
    */
   private final Double holdSeconds;

   // The second clip list is accepted but not kept.
   public CreatureStates$State(List<String> clips, List<String> extraClips, String face, String morph, String next, Double holdSeconds) {
      this.clips = clips;
      this.face = face;
      this.morph = morph;
      this.next = next;
      this.holdSeconds = holdSeconds;
   }

   public final List<String> getClips() {
      return this.clips;
   }

   public final String getFace() {
      return this.face;
   }

   public final Double getHoldSeconds() {
      return this.holdSeconds;
   }

   public final String getMorph() {
      return this.morph;
   }

   public final String getNext() {
      return this.next;
   }
}
