/*
 * Holds bots, entries, pending sends, a revision, usage and screen JSON, and custom icons as one
 * immutable snapshot. Equality compares all seven fields, and hashCode folds them in the same
 * order, so two snapshots are equal only when every part matches. screen is the only field that
 * hashing treats as nullable. The others are dereferenced and must be non-null.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;
import unnamed.FormatKt;
import unnamed.MenuItemList;
import unnamed.BoxLayout;
import unnamed.Objects2;

public final class MirrorSnapshot {
   /**
    * Declared as an ArrayList, but getBots exposes it as a plain List.
    */
   private final ArrayList<Bot> bots;
   private final List<Entry> entries;
   private final Map<String, CustomIcon> icons;
   private final List<PendingSend> pending;
   private final long rev;
   private final JsonObject screen;
   private final JsonObject usage;

   /**
    * pending arrives as a MenuItemList and is stored in the List<PendingSend> field, so that type
    * must be assignable to it.
    */
   public MirrorSnapshot(ArrayList<Bot> bots, List<Entry> entries, MenuItemList pending, long rev, JsonObject usage, JsonObject screen, Map<String, CustomIcon> icons) {
      this.bots = bots;
      this.entries = entries;
      this.pending = pending;
      this.rev = rev;
      this.usage = usage;
      this.screen = screen;
      this.icons = icons;
   }

   /**
    * Returns the stored list itself rather than a copy, so changes made through the returned list
    * show up in this snapshot.
    */
   public final List<Bot> getBots() {
      return this.bots;
   }

   public final List<Entry> getEntries() {
      return this.entries;
   }

   public final List<PendingSend> getPending() {
      return this.pending;
   }

   public final long getRev() {
      return this.rev;
   }

   public final JsonObject getUsage() {
      return this.usage;
   }

   public final JsonObject getScreen() {
      return this.screen;
   }

   public final Map<String, CustomIcon> getIcons() {
      return this.icons;
   }

   @Override
   public String toString() {
      return "MirrorSnapshot(bots="
         + this.bots
         + ", entries="
         + this.entries
         + ", pending="
         + this.pending
         + ", rev="
         + this.rev
         + ", usage="
         + this.usage
         + ", screen="
         + this.screen
         + ", icons="
         + this.icons
         + ")";
   }

   @Override
   public int hashCode() {
      // Seeds with bots.hashCode() * 31, then folds in entries, pending, rev and usage through
      // helpers with multiplier 31. screen adds 0 when null, and the icons hash is added last
      // without a multiply.
      int botsHash = this.bots.hashCode() * 31;
      int entriesHash = BoxLayout.hashList(this.entries, botsHash, 31);
      int pendingHash = BoxLayout.hashList(this.pending, entriesHash, 31);
      int revHash = BoxLayout.hashLong(this.rev, pendingHash, 31);
      // A JsonObject hashes as its content map; equals compares the whole usage value.
      int usageHash = FormatKt.hashValue(this.usage, revHash, 31);
      JsonObject screen = this.screen;
      int screenHash = (usageHash + (screen == null ? 0 : screen.hashCode())) * 31;
      return this.icons.hashCode() + screenHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorSnapshot)) {
            return false;
         }

         MirrorSnapshot that = (MirrorSnapshot)other;
         // Only screen goes through Objects2.areEqual. Every other field is compared with equals
         // or ==, in line with which fields hashCode treats as nullable.
         if (!this.bots.equals(that.bots)
            || !this.entries.equals(that.entries)
            || !this.pending.equals(that.pending)
            || this.rev != that.rev
            || !this.usage.equals(that.usage)
            || !Objects2.areEqual(this.screen, that.screen)
            || !this.icons.equals(that.icons)) {
            return false;
         }
      }

      return true;
   }
}
