/*
 * Value pairing an id with a list of URLs, compared and hashed on both fields.
 */
package com.bralafen.android.core;

import java.util.List;

public final class DiscoveredComputer {

    private final String id;
    private final List<String> urls;

    /**
     * Stores the given list reference as is, so later changes to that list show through getUrls
     * and alter the results of equals and hashCode.
     */
    public DiscoveredComputer(String id, List<String> urls) {
        this.id = id;
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DiscoveredComputer)) {
            return false;
        }
        if(!this.id.equals(((DiscoveredComputer)object).id)) {
            return false;
        }
        return this.urls.equals(((DiscoveredComputer)object).urls);
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    @Override
    public final int hashCode() {
        // id and urls are dereferenced without a check here and in equals, so both must be
        // non-null.
        return 31 * this.id.hashCode() + this.urls.hashCode();
    }

    @Override
    public final String toString() {
        return "DiscoveredComputer(id=" + this.id + ", urls=" + this.urls + ")";
    }
}
