/*
 * Enums whose entries each carry a lowercase wire string that getWire returns for CatalogValue, so
 * renaming an entry leaves its wire value unchanged. BillingFailure also carries the message shown
 * to the user.
 */
package com.bralafen.android

/** Why a billing step failed: its analytics name and what the billing screen tells the user. */
enum class BillingFailure(private val wireName: String, val message: String) : CatalogValue {
    SignedOut("signed_out", "Sign in to manage billing."),
    Unreachable("unreachable", "Can't reach billing. Check your connection and try again."),
    Refused("refused", "Billing couldn't complete this request."),
    Other("other", "Billing is unavailable right now. Try again later."),
    ;

    /**
     * Returns the constructor's wireName, so Unreachable gives "unreachable" rather than the entry
     * name.
     */
    override fun getWire(): String = wireName
}

/**
 * Failed's wire string "failed" is the same as BillingRedemptionOutcome.Failed's, so the string
 * alone doesn't tell the two enums apart.
 */
enum class BillingPlanChangeOutcome(private val wireName: String) : CatalogValue {
    Changed("changed"),
    Failed("failed"),
    ;

    override fun getWire(): String = wireName
}

enum class BillingPlanChangeDirection(private val wireName: String) : CatalogValue {
    Upgrade("upgrade"),
    Downgrade("downgrade"),
    ;

    override fun getWire(): String = wireName
}

enum class BillingRedemptionOutcome(private val wireName: String) : CatalogValue {
    Redeemed("redeemed"),
    Failed("failed"),
    ;

    override fun getWire(): String = wireName
}

enum class BillingRedemptionKind(private val wireName: String) : CatalogValue {
    Plan("plan"),
    Credits("credits"),
    ;

    override fun getWire(): String = wireName
}

/** The billing=... value of a bralafen://billing/return link after checkout. */
enum class BillingReturnStatus(private val wireName: String) : CatalogValue {
    Success("success"),
    Cancelled("cancelled"),
    ;

    override fun getWire(): String = wireName
}
