/*
 * Uses the local store's identity as the account store's cloud identity.
 */
package com.bralafen.android

internal fun AccountStore.cloudIdentity() = local.identity()
