/*
 * Deletes a pending send by nonce and throws if there is no database.
 */
package com.bralafen.android

import com.bralafen.android.core.PendingSend

suspend fun AppStore.discardPending(send: PendingSend): Int = checkNotNull(database).discard(send.nonce)
