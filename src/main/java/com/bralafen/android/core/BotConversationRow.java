package com.bralafen.android.core;

/**
 * A row of the bot conversation list, identified by its id.
 */
public interface BotConversationRow {
  /**
   * Implementations dereference the id in hashCode and equals, so it must not be null.
   */
  String getId();
}
