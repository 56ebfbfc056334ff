package com.bralafen.android

/** Why a billing step failed, as analytics reports it. */
enum class BillingFailure(override val wire: String) : CatalogValue {
    SignedOut("signed_out"),
    Unreachable("unreachable"),
    Refused("refused"),
    Other("other"),
}

enum class BillingPlanChangeOutcome(override val wire: String) : CatalogValue {
    Changed("changed"),
    Failed("failed"),
}

enum class BillingPlanChangeDirection(override val wire: String) : CatalogValue {
    Upgrade("upgrade"),
    Downgrade("downgrade"),
}

enum class BillingRedemptionOutcome(override val wire: String) : CatalogValue {
    Redeemed("redeemed"),
    Failed("failed"),
}

enum class BillingRedemptionKind(override val wire: String) : CatalogValue {
    Plan("plan"),
    Credits("credits"),
}

/** The billing=... value of a bralafen://billing/return link after checkout. */
enum class BillingReturnStatus(override val wire: String) : CatalogValue {
    Success("success"),
    Cancelled("cancelled"),
}
