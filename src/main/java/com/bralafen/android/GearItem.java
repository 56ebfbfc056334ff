/*
 * Immutable record of three strings, name, description and detail, with value equality over all
 * three and toString listing them in that order.
 */
package com.bralafen.android;

public final class GearItem {
    private final String name;
    private final String description;
    private final String detail;

    public GearItem(String name, String description, String detail) {
        super();
        this.name = name;
        this.description = description;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GearItem)) {
            return false;
        }
        // Fields are compared in declaration order with String.equals, so each field must be
        // non-null.
        return name.equals(((GearItem)other).name) && description.equals(((GearItem)other).description) && detail.equals(((GearItem)other).detail);
    }

    public final String getDescription() {
        return description;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getName() {
        return name;
    }

    public final int hashCode() {
        // For field hashes a, b and c this yields (a·31 + b)·31 + c, consistent with equals.
        return ((name.hashCode() * 31 + description.hashCode()) * 31 + detail.hashCode());
    }

    public final String toString() {
        return "GearItem(name=" + name + ", description=" + description + ", detail=" + detail + ")";
    }
}
