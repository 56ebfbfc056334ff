package com.bralafen.android

/** Whether an invite or refresh code was accepted. */
enum class ReferralOutcome(private val wireName: String) : CatalogValue {
    Succeeded("succeeded"),
    Failed("failed"),
    ;

    override fun getWire(): String = wireName
}
