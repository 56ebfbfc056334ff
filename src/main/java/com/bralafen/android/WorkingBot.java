/*
 * Holds a Bot, null-checked through getClass(), together with an AppState stored without a check,
 * and exposes both through getters.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;

public final class WorkingBot {
   private final AppState state;
   private final Bot bot;

   public WorkingBot(AppState state, Bot bot) {
      bot.getClass();
      this.state = state;
      this.bot = bot;
   }

   public final Bot getBot() {
      return this.bot;
   }

   public final AppState getState() {
      return this.state;
   }
}
