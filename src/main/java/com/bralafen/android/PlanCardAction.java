package com.bralafen.android;

/**
 * The one primary action a plan card offers.
 */
enum PlanCardAction {
    /**
     * None means the card offers no primary action.
     */
    None,
    Subscribe,
    Upgrade,
    Downgrade;
}
