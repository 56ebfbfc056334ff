/*
 * Holds one mutable pose: offsets dx and dy, angles pitch, yaw and roll, scales sx and sy, a lid
 * value, and a face name with its own time faceT. Every field has a plain getter and setter with
 * no range or null check, so any value is stored exactly as given.
 */
package com.bralafen.android.design;

public final class CreatureMotion$Motion {
   private double dx = 0.0;
   private double dy = 0.0;
   private double pitch = 0.0;
   private double yaw = 0.0;
   private double roll = 0.0;
   /**
    * The scales start at 1.0 while the offsets, angles, lid and faceT start at 0.0, so a fresh
    * instance is not the same as an all-zero one.
    */
   private double sx = 1.0;
   private double sy = 1.0;
   private double lid = 0.0;
   /**
    * The face starts as "neutral" rather than null.
    */
   private String face = "neutral";
   private double faceT = 0.0;

   public final double getDx() {
      return this.dx;
   }

   public final double getDy() {
      return this.dy;
   }

   public final String getFace() {
      return this.face;
   }

   public final double getFaceT() {
      return this.faceT;
   }

   public final double getLid() {
      return this.lid;
   }

   public final double getPitch() {
      return this.pitch;
   }

   public final double getRoll() {
      return this.roll;
   }

   public final double getSx() {
      return this.sx;
   }

   public final double getSy() {
      return this.sy;
   }

   public final double getYaw() {
      return this.yaw;
   }

   public final void setDx(double dx) {
      this.dx = dx;
   }

   public final void setDy(double dy) {
      this.dy = dy;
   }

   public final void setFace(String face) {
      this.face = face;
   }

   public final void setFaceT(double faceT) {
      this.faceT = faceT;
   }

   public final void setLid(double lid) {
      this.lid = lid;
   }

   public final void setPitch(double pitch) {
      this.pitch = pitch;
   }

   public final void setRoll(double roll) {
      this.roll = roll;
   }

   public final void setSx(double sx) {
      this.sx = sx;
   }

   public final void setSy(double sy) {
      this.sy = sy;
   }

   public final void setYaw(double yaw) {
      this.yaw = yaw;
   }
}
