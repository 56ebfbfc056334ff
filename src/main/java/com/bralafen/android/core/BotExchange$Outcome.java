package com.bralafen.android.core;

// How an exchange turned out: still pending, done, or failed with a detail.
public interface BotExchange$Outcome {
}
