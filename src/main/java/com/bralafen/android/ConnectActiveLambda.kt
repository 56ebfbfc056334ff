package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel

internal class ConnectActiveLambda(
    private val active: EncryptedChannel,
) {
    suspend operator fun invoke() {
    }
}
