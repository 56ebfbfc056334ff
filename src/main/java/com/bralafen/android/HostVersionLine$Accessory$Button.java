/*
 * Accessory that shows a button with a title. Two buttons are equal when their titles are equal,
 * and the hash and text form come from the title alone. Because of this, a HostVersionLine
 * carrying a button compares by the button's title.
 */
package com.bralafen.android;

import unnamed.FormatKt;

public final class HostVersionLine$Accessory$Button implements HostVersionLine$Accessory {
    private final String title;

    public HostVersionLine$Accessory$Button(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostVersionLine$Accessory$Button)) return false;
        // The title is compared by value, so separately built buttons with the same title match.
        return this.title.equals(((HostVersionLine$Accessory$Button) other).title);
    }

    public final String getTitle() { return this.title; }

    @Override
    public final int hashCode() { return this.title.hashCode(); }

    @Override
    public final String toString() { return FormatKt.concat("Button(title=", this.title, ")"); }
}
