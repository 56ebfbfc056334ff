/*
 * Reasons a card refresh can fail, each paired with a fixed lowercase snake_case string that
 * getWire returns.
 */
package com.bralafen.android.core;

public enum RefreshCardFailure {
  NoCard("no_card"),
  WeekFull("week_full"),
  WalletBusy("wallet_busy"),
  SignedOut("signed_out"),
  Refused("refused"),
  Unreachable("unreachable"),
  Other("other");

  private final String wire;

  private RefreshCardFailure(String wire) {
    this.wire = wire;
  }

  public final String getWire() {
    return this.wire;
  }
}
