package com.bralafen.android

/** Whether an invite or refresh code was accepted. */
enum class ReferralOutcome(override val wire: String) : CatalogValue {
    Succeeded("succeeded"),
    Failed("failed"),
}
