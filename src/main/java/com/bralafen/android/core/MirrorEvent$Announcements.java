/*
 * Wraps a list of host announcements as one event. Its equality, hashing and string form all come
 * from that list, so two events holding equal lists are equal.
 */
package com.bralafen.android.core;

import java.util.List;

public final class MirrorEvent$Announcements implements MirrorEvent {
   private final List<HostAnnouncement> list;

   public MirrorEvent$Announcements(List<HostAnnouncement> list) {
      this.list = list;
   }

   public final List<HostAnnouncement> getList() {
      return this.list;
   }

   @Override
   public String toString() {
      return "Announcements(list=" + this.list + ")";
   }

   @Override
   public int hashCode() {
      // Calls hashCode on the list directly, so the list must be non-null.
      return this.list.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$Announcements && this.list.equals(((MirrorEvent$Announcements)other).list);
   }
}
