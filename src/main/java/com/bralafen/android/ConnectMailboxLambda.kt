package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel

internal class ConnectMailboxLambda(
    private val active: EncryptedChannel,
    private val store: AppStore,
) {
    suspend operator fun invoke() {
        // Suspends until the mailbox flow completes, updating pending sends per message.
        active.mailbox.upstream.collect(ConnectMailboxCollector(store))
    }
}
