/*
 * Snapshot of list visibility settings (hidden, cloudOnly and officialBots) paired with callbacks
 * that change them. The values are final, so a change goes through a setter callback and shows up
 * only in a newly built instance.
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;

public final class ComputerVisibility {
    private final String hidden;
    private final boolean cloudOnly;
    private final boolean officialBots;
    private final SingleArgFunction setHidden;
    private final SingleArgFunction setCloudOnly;
    private final SingleArgFunction setOfficialBots;

    /**
     * Each setter pairs with the value of the same name; values come first, then setters in the
     * same order.
     */
    public ComputerVisibility(
            String hidden,
            boolean cloudOnly,
            boolean officialBots,
            SingleArgFunction setHidden,
            SingleArgFunction setCloudOnly,
            SingleArgFunction setOfficialBots
    ) {
        this.hidden = hidden;
        this.cloudOnly = cloudOnly;
        this.officialBots = officialBots;
        this.setHidden = setHidden;
        this.setCloudOnly = setCloudOnly;
        this.setOfficialBots = setOfficialBots;
    }

    public final boolean getCloudOnly() {
        return this.cloudOnly;
    }

    public final String getHidden() {
        return this.hidden;
    }

    public final boolean getOfficialBots() {
        return this.officialBots;
    }

    public final SingleArgFunction getSetCloudOnly() {
        return this.setCloudOnly;
    }

    public final SingleArgFunction getSetHidden() {
        return this.setHidden;
    }

    public final SingleArgFunction getSetOfficialBots() {
        return this.setOfficialBots;
    }
}
