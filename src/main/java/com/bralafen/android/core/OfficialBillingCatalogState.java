/*
 * A marker interface for catalog states, implemented by Loading, Ready and Unavailable.
 */
package com.bralafen.android.core;

public interface OfficialBillingCatalogState {
}
