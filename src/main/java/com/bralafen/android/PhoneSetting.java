/*
 * Names of the phone-side toggles; each constant holds one snake_case wire string, fixed at
 * construction and returned by getWire.
 */
package com.bralafen.android;

/**
 * Toggle name
 */
public enum PhoneSetting implements CatalogValue {
    Push("push"),
    LiveActivities("live_activities"),
    PhoneControl("phone_control"),
    CloudComputersOnly("cloud_computers_only"),
    ShowOfficialBots("show_official_bots"),
    ComputerBots("computer_bots");

    private final String wire;

    PhoneSetting(String wire) { this.wire = wire; }

    @Override
    public final String getWire() { return wire; }
}
