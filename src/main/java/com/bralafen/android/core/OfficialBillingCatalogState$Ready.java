/*
 * A catalog state carrying a loaded OfficialBillingCatalog. equals and hashCode delegate to the
 * catalog, so two Ready states holding equal catalogs are equal and hash the same.
 */
package com.bralafen.android.core;

public final class OfficialBillingCatalogState$Ready implements OfficialBillingCatalogState {

    private final OfficialBillingCatalog catalog;

    public OfficialBillingCatalogState$Ready(OfficialBillingCatalog catalog) {
        // The catalog is not checked for null, but equals and hashCode call its methods, so it
        // must be non-null before either is used.
        this.catalog = catalog;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfficialBillingCatalogState$Ready) {
                OfficialBillingCatalogState$Ready that = (OfficialBillingCatalogState$Ready) other;
                return this.catalog.equals(that.catalog);
            }
            return false;
        }
        return true;
    }

    public final OfficialBillingCatalog getCatalog() {
        return this.catalog;
    }

    @Override
    public int hashCode() {
        return this.catalog.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(catalog=" + this.catalog + ")";
    }
}
