/*
 * Common type for the Loading, Ready, Stale and Unavailable quota states.
 */
package com.bralafen.android.core;

public interface OfficialQuotaState {
}
