/*
 * Ordered steps of the first-run wizard, each tied to a lowercase wire string that getWire
 * returns.
 */
package com.bralafen.android;

/**
 * First-run wizard step
 */
public enum OnboardingStep implements CatalogValue {
    Welcome("welcome"),
    Choose("choose"),
    Install("install"),
    Scan("scan"),
    Cloud("cloud");

    private final String wire;

    OnboardingStep(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
