/*
 * Immutable value holding four lists of GearItem entries: skills, connectors, rules and plugins.
 * It has equality, hashing and toString over all four lists. getShows is true when at least one
 * list has an entry and false only when all four are empty.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.Objects2;

public final class AgentGear {
   private final List<GearItem> connectors;
   private final List<GearItem> plugins;
   private final List<GearItem> rules;
   private final List<GearItem> skills;

   /**
    * Only rules and plugins are null-checked here. equals, hashCode and getShows call methods on
    * all four lists, so skills and connectors must not be null either.
    */
   public AgentGear(List<GearItem> skills, List<GearItem> connectors, List<GearItem> rules, List<GearItem> plugins) {
      rules.getClass();
      plugins.getClass();
      this.skills = skills;
      this.connectors = connectors;
      this.rules = rules;
      this.plugins = plugins;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         // The lists are compared in order skills, connectors, rules, plugins, each with its own
         // equals, and the comparison stops at the first mismatch.
         if(!(other instanceof AgentGear) || !this.skills.equals(((AgentGear)other).skills) || !this.connectors.equals(((AgentGear)other).connectors) || !Objects2.areEqual(this.rules, ((AgentGear)other).rules) || !Objects2.areEqual(this.plugins, ((AgentGear)other).plugins)) {
            equal = false;
         }
      }

      return equal;
   }

   public final List<GearItem> getConnectors() {
      return this.connectors;
   }

   public final List<GearItem> getPlugins() {
      return this.plugins;
   }

   public final List<GearItem> getRules() {
      return this.rules;
   }

   public final boolean getShows() {
      boolean shows;
      if(this.skills.isEmpty() && this.connectors.isEmpty() && this.rules.isEmpty() && this.plugins.isEmpty()) {
         shows = false;
      } else {
         shows = true;
      }

      return shows;
   }

   public final List<GearItem> getSkills() {
      return this.skills;
   }

   @Override
   public final int hashCode() {
      // Hashing combines the same four lists that equals compares, so equal instances hash alike.
      // A field added to one of these methods must also be added to the other.
      return this.plugins.hashCode() + BoxLayout.hashCombine(this.rules, BoxLayout.hashCombine(this.connectors, this.skills.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      List<GearItem> skills = this.skills;
      List<GearItem> connectors = this.connectors;
      List<GearItem> rules = this.rules;
      List<GearItem> plugins = this.plugins;
      StringBuilder builder = new StringBuilder("AgentGear(skills=");
      builder.append(skills);
      builder.append(", connectors=");
      builder.append(connectors);
      builder.append(", rules=");
      builder.append(rules);
      builder.append(", plugins=");
      builder.append(plugins);
      builder.append(")");
      return builder.toString();
   }
}
