/*
 * Gets a user's cloud token by handing the id to NativeAccounts.
 */
package com.bralafen.android

internal suspend fun cloudToken(userId: String) = NativeAccounts.token(userId)
