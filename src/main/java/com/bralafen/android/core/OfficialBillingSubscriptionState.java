/*
 * A marker interface for subscription states, implemented by Loading, Ready and Unavailable.
 */
package com.bralafen.android.core;

public interface OfficialBillingSubscriptionState {
}
