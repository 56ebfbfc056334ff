/*
 * Common type of decode results, implemented by PairingScan$Found and PairingScan$Invalid.
 */
package com.bralafen.android.core;

public interface PairingScan {
}
