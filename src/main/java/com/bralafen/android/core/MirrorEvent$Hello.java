/*
 * Event bundling a host's id, a revision, usage and screen JSON objects, a network view and a list
 * of announcements. It is an immutable holder. screen and network may be null. hostId, usage and
 * announcements are dereferenced by hashCode and equals, so they must be non-null. Equality
 * compares all six fields in the same order that hashCode folds them.
 */
package com.bralafen.android.core;

import java.util.List;

import kotlinx.serialization.json.JsonObject;
import unnamed.FormatKt;
import unnamed.BoxLayout;
import unnamed.Objects2;

public final class MirrorEvent$Hello implements MirrorEvent {
   private final List<HostAnnouncement> announcements;
   private final String hostId;
   private final NetworkView network;
   private final long rev;
   private final JsonObject screen;
   private final JsonObject usage;

   /**
    * The parameter order is hostId, rev, usage, screen, network, announcements. This differs from
    * the order in which the fields are declared, so callers must follow the constructor order.
    */
   public MirrorEvent$Hello(String hostId, long rev, JsonObject usage, JsonObject screen, NetworkView network, List<HostAnnouncement> announcements) {
      this.hostId = hostId;
      this.rev = rev;
      this.usage = usage;
      this.screen = screen;
      this.network = network;
      this.announcements = announcements;
   }

   public final String getHostId() {
      return this.hostId;
   }

   public final NetworkView getNetwork() {
      return this.network;
   }

   public final long getRev() {
      return this.rev;
   }

   public final JsonObject getScreen() {
      return this.screen;
   }

   public final JsonObject getUsage() {
      return this.usage;
   }

   public final List<HostAnnouncement> getAnnouncements() {
      return this.announcements;
   }

   @Override
   public String toString() {
      return "Hello(hostId="
         + this.hostId
         + ", rev="
         + this.rev
         + ", usage="
         + this.usage
         + ", screen="
         + this.screen
         + ", network="
         + this.network
         + ", announcements="
         + this.announcements
         + ")";
   }

   @Override
   public int hashCode() {
      // Seeds with hostId.hashCode() * 31, then folds in rev and usage through helpers. screen and
      // network each count as 0 when null, with every step multiplied by 31, and the announcements
      // hash is added last without a multiply. A null screen and network therefore add only the
      // shifts.
      int hostIdHash = this.hostId.hashCode() * 31;
      int revHash = BoxLayout.hashLong(this.rev, hostIdHash, 31);
      int usageHash = FormatKt.hashValue(this.usage, revHash, 31);
      JsonObject screen = this.screen;
      int screenHash = (usageHash + (screen == null ? 0 : screen.hashCode())) * 31;
      NetworkView network = this.network;
      int networkHash = (screenHash + (network != null ? network.hashCode() : 0)) * 31;
      return this.announcements.hashCode() + networkHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$Hello)) {
            return false;
         }

         MirrorEvent$Hello that = (MirrorEvent$Hello)other;
         // screen and network, the two fields that hashCode treats as nullable, are compared
         // through Objects2.areEqual. The remaining fields call equals or == directly on this
         // object's value.
         if (!this.hostId.equals(that.hostId)
            || this.rev != that.rev
            || !this.usage.equals(that.usage)
            || !Objects2.areEqual(this.screen, that.screen)
            || !Objects2.areEqual(this.network, that.network)
            || !this.announcements.equals(that.announcements)) {
            return false;
         }
      }

      return true;
   }
}
