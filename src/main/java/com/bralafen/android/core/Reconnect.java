/*
 * Three fixed delays, 1,000, 2,000 and 4,000, each double the one before; the field is volatile,
 * so every thread sees the current list.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.AnimationUtils;

/**
 * The app-wide reconnect delay schedule.
 */
public abstract class Reconnect {
  private static volatile List<Long> delays = AnimationUtils.listOf(new Long[]{1_000L, 2_000L, 4_000L});

  public static List<Long> getDelays() {
    return delays;
  }
}
