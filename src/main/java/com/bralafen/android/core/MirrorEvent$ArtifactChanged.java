/*
 * Event carrying one changed Artifact. Its toString, hashCode and equals are all derived from that
 * single field.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class MirrorEvent$ArtifactChanged implements MirrorEvent {
   private final Artifact artifact;

   public MirrorEvent$ArtifactChanged(Artifact artifact) {
      this.artifact = artifact;
   }

   public final Artifact getArtifact() {
      return this.artifact;
   }

   @Override
   public String toString() {
      return "ArtifactChanged(artifact=" + this.artifact + ")";
   }

   @Override
   public int hashCode() {
      // Dereferences artifact directly, so hashing needs a non-null artifact. equals instead
      // passes the comparison to Objects2.areEqual rather than calling artifact.equals.
      return this.artifact.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$ArtifactChanged)) {
            return false;
         }

         MirrorEvent$ArtifactChanged that = (MirrorEvent$ArtifactChanged)other;
         if (!Objects2.areEqual(this.artifact, that.artifact)) {
            return false;
         }
      }

      return true;
   }
}
