/*
 * Stateless accessory used as a singleton through INSTANCE. Every instance is equal to every
 * other, and all share one fixed hash, so lines holding it compare cleanly.
 */
package com.bralafen.android;

/**
 * Accessory shown while a requested host update is in progress.
 */
public final class HostVersionLine$Accessory$Updating implements HostVersionLine$Accessory {
    public static final HostVersionLine$Accessory$Updating INSTANCE = new HostVersionLine$Accessory$Updating();

    @Override
    public final String toString() { return "Updating"; }

    /**
     * The constant hash matches equals, which treats all instances as the same.
     */
    @Override
    public final int hashCode() { return -1818803378; }

    @Override
    public final boolean equals(Object other) {
        // Equality rests on the class alone, since there are no fields to compare.
        if (this == other) return true;
        return other instanceof HostVersionLine$Accessory$Updating;
    }
}
