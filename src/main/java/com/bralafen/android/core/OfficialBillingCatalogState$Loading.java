/*
 * A stateless singleton marking the catalog as still loading. equals accepts any instance of this
 * class, so comparing by type or against INSTANCE gives the same answer. hashCode returns a fixed
 * constant, and toString prints "Loading".
 */
package com.bralafen.android.core;

public final class OfficialBillingCatalogState$Loading implements OfficialBillingCatalogState {

    public static final OfficialBillingCatalogState$Loading INSTANCE = new OfficialBillingCatalogState$Loading();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialBillingCatalogState$Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash consistent with equals, under which all instances are
        // equal.
        return -1745033687;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
