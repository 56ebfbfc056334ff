/*
 * Holds one animation clip: a duration plus six keyframe tracks, five of K entries (position,
 * rotation, scale, squash, lids) and one of F entries for faces. The constructor can empty any
 * track through its mask. After that the fields never change, and each getter returns the very
 * array the constructor stored, with no copy.
 */
package com.bralafen.android.design;

public final class CreatureMotion$Clip {
   private final double duration;
   private final CreatureMotion$K[] position;
   private final CreatureMotion$K[] rotation;
   private final CreatureMotion$K[] scale;
   private final CreatureMotion$K[] squash;
   private final CreatureMotion$K[] lids;
   private final CreatureMotion$F[] faces;

   // Each set bit in mask replaces the matching track with an empty one.
   public CreatureMotion$Clip(double duration, CreatureMotion$K[] position, CreatureMotion$K[] rotation, CreatureMotion$K[] scale, CreatureMotion$K[] squash, CreatureMotion$K[] lids, CreatureMotion$F[] faces, int mask) {
      // Bits 2, 4, 8, 16, 32 and 64 map in order to position, rotation, scale, squash, lids and
      // faces. Bit 1 is never read and duration is never masked. Example: mask 96 (32 + 64)
      // empties lids and faces and keeps the other four tracks as passed.
      if ((mask & 2) != 0) {
         position = new CreatureMotion$K[0];
      }

      if ((mask & 4) != 0) {
         rotation = new CreatureMotion$K[0];
      }

      if ((mask & 8) != 0) {
         scale = new CreatureMotion$K[0];
      }

      if ((mask & 16) != 0) {
         squash = new CreatureMotion$K[0];
      }

      if ((mask & 32) != 0) {
         lids = new CreatureMotion$K[0];
      }

      if ((mask & 64) != 0) {
         faces = new CreatureMotion$F[0];
      }

      this.duration = duration;
      this.position = position;
      this.rotation = rotation;
      this.scale = scale;
      this.squash = squash;
      this.lids = lids;
      this.faces = faces;
   }

   public final double getDuration() {
      return this.duration;
   }

   public final CreatureMotion$F[] getFaces() {
      return this.faces;
   }

   public final CreatureMotion$K[] getLids() {
      return this.lids;
   }

   public final CreatureMotion$K[] getPosition() {
      return this.position;
   }

   public final CreatureMotion$K[] getRotation() {
      return this.rotation;
   }

   public final CreatureMotion$K[] getScale() {
      return this.scale;
   }

   public final CreatureMotion$K[] getSquash() {
      return this.squash;
   }
}
