/*
 * Checks whether the database already holds this nonce for the send's bot.
 */
package com.bralafen.android

import com.bralafen.android.core.PendingSend

suspend fun AppStore.nonceExists(send: PendingSend): Boolean =
    checkNotNull(database).hasNonce(send.botId, send.nonce)
