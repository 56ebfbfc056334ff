package com.bralafen.android

import com.bralafen.android.core.Computer
import com.bralafen.android.core.EncryptedChannel

internal class ConnectForwardLambda(
    private val active: EncryptedChannel,
    private val target: Computer,
) {
    suspend operator fun invoke() {
        // Only the target's id is passed along with the active channel.
        OfficialAccount.forward(active, target.id)
    }
}
