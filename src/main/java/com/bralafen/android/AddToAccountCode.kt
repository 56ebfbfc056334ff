package com.bralafen.android

import com.bralafen.android.core.Pcm
import com.bralafen.android.core.RelayCrypto

// The pairing check code for the current Computer, from this device's key and
// the Computer's sign key.
internal class AddToAccountCode(
    private val accountStore: AccountStore,
    private val appStore: AppStore,
) {
    suspend operator fun invoke(): String {
        val computer = appStore.state.value.computer
        val identity = accountStore.local.identity()
        // Throws when no Computer is set; its sign key is base64url decoded to 32 bytes.
        return RelayCrypto.pairCheck(identity.deviceKey, Pcm.decodeBase64Url(computer!!.signKey, 32))
    }
}
