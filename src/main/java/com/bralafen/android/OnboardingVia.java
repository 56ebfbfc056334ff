/*
 * Ways the first run can end, each with the lowercase wire string that getWire returns.
 */
package com.bralafen.android;

/**
 * First-run outcome
 */
public enum OnboardingVia implements CatalogValue {
    Paired("paired"),
    Account("account"),
    Cloud("cloud");

    private final String wire;

    OnboardingVia(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
