/*
 * Event holding five immutable values: rev, botId, id, from and an append string. Two instances
 * are equal only when every one of the five fields matches, and hashCode folds in the same five.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.BoxLayout;

public final class MirrorEvent$EntryDelta implements MirrorEvent {
   private final String append;
   /**
    * botId has no getter here, yet it still takes part in toString, hashCode and equals.
    */
   private final String botId;
   private final String id;
   private final long rev;
   private final long from;

   /**
    * The constructor takes its arguments in the order rev, botId, id, from, append, which differs
    * from the field declaration order. Callers must pass them positionally in this order.
    */
   public MirrorEvent$EntryDelta(long rev, String botId, String id, long from, String append) {
      this.rev = rev;
      this.botId = botId;
      this.id = id;
      this.from = from;
      this.append = append;
   }

   public final String getAppend() {
      return this.append;
   }

   public final String getId() {
      return this.id;
   }

   public final long getFrom() {
      return this.from;
   }

   public final long getRev() {
      return this.rev;
   }

   @Override
   public String toString() {
      return "EntryDelta(rev="
         + this.rev
         + ", botId="
         + this.botId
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
      // The hash is built in the order rev, botId, id, from, append, each step folding the next
      // field into the running value with multiplier 31. append is added last without a further
      // multiply. For rev = 1 the seed is Long.hashCode(1) * 31 = 31.
      int revHash = Long.hashCode(this.rev) * 31;
      int botIdHash = FormatKt.hashString(this.botId, revHash, 31);
      int idHash = FormatKt.hashString(this.id, botIdHash, 31);
      int fromHash = BoxLayout.hashLong(this.from, idHash, 31);
      return this.append.hashCode() + fromHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$EntryDelta)) {
            return false;
         }

         MirrorEvent$EntryDelta that = (MirrorEvent$EntryDelta)other;
         // botId, id and append are dereferenced here, so all three must be non-null. The two
         // longs rev and from are compared by value with ==.
         if (this.rev != that.rev
            || !this.botId.equals(that.botId)
            || !this.id.equals(that.id)
            || this.from != that.from
            || !this.append.equals(that.append)) {
            return false;
         }
      }

      return true;
   }
}
