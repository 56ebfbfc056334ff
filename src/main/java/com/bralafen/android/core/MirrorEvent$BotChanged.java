/*
 * Event carrying one changed Bot. Equality and hashing delegate to that Bot, which must be
 * non-null because both methods call it directly.
 */
package com.bralafen.android.core;

public final class MirrorEvent$BotChanged implements MirrorEvent {
   private final Bot bot;

   public MirrorEvent$BotChanged(Bot bot) {
      this.bot = bot;
   }

   public final Bot getBot() {
      return this.bot;
   }

   @Override
   public String toString() {
      return "BotChanged(bot=" + this.bot + ")";
   }

   @Override
   public int hashCode() {
      return this.bot.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$BotChanged && this.bot.equals(((MirrorEvent$BotChanged)other).bot);
   }
}
