/*
 * Event holding five immutable values: a revision, a thread string, an entry id, a from value and
 * an append string. It has the same shape as MirrorEvent$EntryDelta but with thread in place of
 * botId, and here every field has a getter.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.BoxLayout;

public final class MirrorEvent$ThreadEntryDelta implements MirrorEvent {
   private final String append;
   private final String id;
   private final long rev;
   private final long from;
   private final String thread;

   /**
    * The positional order is rev, thread, id, from, append, which differs from the field
    * declaration order.
    */
   public MirrorEvent$ThreadEntryDelta(long rev, String thread, String id, long from, String append) {
      this.rev = rev;
      this.thread = thread;
      this.id = id;
      this.from = from;
      this.append = append;
   }

   public final String getId() {
      return this.id;
   }

   public final long getFrom() {
      return this.from;
   }

   public final String getAppend() {
      return this.append;
   }

   public final long getRev() {
      return this.rev;
   }

   public final String getThread() {
      return this.thread;
   }

   @Override
   public String toString() {
      return "ThreadEntryDelta(rev="
         + this.rev
         + ", thread="
         + this.thread
         + ", id="
         + this.id
         + ", from="
         + this.from
         + ", append="
         + this.append
         + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in constructor order with multiplier 31, starting from Long.hashCode(rev)
      // * 31 and finishing by adding append's hash without a multiply. For rev = 2 the seed is 62.
      int revHash = Long.hashCode(this.rev) * 31;
      int threadHash = FormatKt.hashString(this.thread, revHash, 31);
      int idHash = FormatKt.hashString(this.id, threadHash, 31);
      int fromHash = BoxLayout.hashLong(this.from, idHash, 31);
      return this.append.hashCode() + fromHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$ThreadEntryDelta)) {
            return false;
         }

         MirrorEvent$ThreadEntryDelta that = (MirrorEvent$ThreadEntryDelta)other;
         // thread, id and append are dereferenced here, so all three must be non-null. The longs
         // rev and from are compared by value.
         if (this.rev != that.rev
            || !this.thread.equals(that.thread)
            || !this.id.equals(that.id)
            || this.from != that.from
            || !this.append.equals(that.append)) {
            return false;
         }
      }

      return true;
   }
}
