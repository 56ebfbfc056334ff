/*
 * Groups the installed connectors, installed skills and available skills into one value that is
 * compared field by field. The constructor keeps the lists it is given, so later changes to them
 * show through the getters, equals and hashCode.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.TextBuilders;

public final class PluginListing {
   private final List<InstalledSkill> availableSkills;
   private final List<InstalledConnector> connectors;
   private final List<InstalledSkill> skills;

   public PluginListing(List<InstalledConnector> connectors, List<InstalledSkill> skills, List<InstalledSkill> availableSkills) {
      this.connectors = connectors;
      this.skills = skills;
      this.availableSkills = availableSkills;
   }

   /**
    * Compares the lists with Objects2.areEqual in the order connectors, skills, availableSkills,
    * stopping at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginListing)) {
         return false;
      } else {
         PluginListing listing = (PluginListing) other;
         if (!Objects2.areEqual(this.connectors, listing.connectors)) {
            return false;
         } else if (!Objects2.areEqual(this.skills, listing.skills)) {
            return false;
         } else if (!Objects2.areEqual(this.availableSkills, listing.availableSkills)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final List<InstalledSkill> getAvailableSkills() {
      return this.availableSkills;
   }

   public final List<InstalledConnector> getConnectors() {
      return this.connectors;
   }

   public final List<InstalledSkill> getSkills() {
      return this.skills;
   }

   @Override
   public final int hashCode() {
      // Combines the three list hashes with factor 31, matching the fields that equals compares.
      // connectors and availableSkills must be non-null here.
      int result = this.connectors.hashCode() * 31;
      int withSkills = TextBuilders.listHash(this.skills, result, 31);
      return this.availableSkills.hashCode() + withSkills;
   }

   @Override
   public final String toString() {
      return Helpers.closeBuilder(new StringBuilder("PluginListing(connectors=").append(this.connectors).append(", skills=")
            .append(this.skills).append(", availableSkills="), this.availableSkills, ")");
   }
}
