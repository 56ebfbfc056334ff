/*
 * Event wrapping one CallCue. Two events are equal exactly when their cues are equal, and the hash
 * is the cue's own hash, so the cue must be non-null.
 */
package com.bralafen.android.core;

public final class MirrorEvent$Call implements MirrorEvent {
   private final CallCue cue;

   public MirrorEvent$Call(CallCue cue) {
      this.cue = cue;
   }

   public final CallCue getCue() {
      return this.cue;
   }

   @Override
   public String toString() {
      return "Call(cue=" + this.cue + ")";
   }

   @Override
   public int hashCode() {
      return this.cue.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$Call && this.cue.equals(((MirrorEvent$Call)other).cue);
   }
}
