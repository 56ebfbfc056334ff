package com.bralafen.android.core

/**
 * This device's identity towards its paired computers and the account cloud: an Ed25519 key made
 * from [seed]. [deviceKey] is its public half, which a computer remembers when it pairs.
 */
class DeviceIdentity(val seed: ByteArray) {
    val deviceKey: ByteArray = RelayCrypto.signPublicKey(seed)

    fun sign(message: ByteArray): ByteArray = RelayCrypto.sign(seed, message)

    companion object {
        fun generate(): DeviceIdentity = DeviceIdentity(RelayCrypto.randomBytes(32))
    }
}
