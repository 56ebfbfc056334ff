/*
 * A stateless singleton marking the catalog as unavailable. equals accepts any instance of this
 * class. hashCode returns a fixed constant that is consistent with that, and toString prints
 * "Unavailable".
 */
package com.bralafen.android.core;

public final class OfficialBillingCatalogState$Unavailable implements OfficialBillingCatalogState {

    public static final OfficialBillingCatalogState$Unavailable INSTANCE = new OfficialBillingCatalogState$Unavailable();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialBillingCatalogState$Unavailable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -877945155;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
