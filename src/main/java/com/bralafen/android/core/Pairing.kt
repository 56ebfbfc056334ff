package com.bralafen.android.core

data class Pairing(
  val computer: Computer,
  val code: String,
) {
  /**
   * Same computer and code, with only the relay cleared.
   */
  val withoutRelay: Pairing
    get() = copy(computer = computer.copy(relay = null))

  /// The offer id derived from the code.
  internal val offerId: String
    get() = Pcm.base64Url(
      RelayCrypto.sha256("bralafen/offer/v1".toByteArray(), Pcm.decodeBase64Url(code, 16)).copyOf(16),
    )

  /// Check string bound to this device's key and the computer's signing key.
  fun checkCode(identity: DeviceIdentity): String = RelayCrypto.pairCheck(identity.deviceKey, Pcm.decodeBase64Url(computer.signKey, 32))

  companion object {
    // Four letters then four digits, optionally split by a dash or space, e.g. "abcd-1234" or
    // "ABCD1234"; groups 1 and 2 hold the two halves.
    internal val SHORT_CODE = Regex("([A-Za-z]{4})[- ]?([0-9]{4})")

    /** Read by the QR scan before it parses a link. */
    const val ZERO_FLAG = 0
  }
}
