/*
 * State holding rows that are still shown but are out of date.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Objects2;

public final class OfficialQuotaState$Stale implements OfficialQuotaState {
    private final List<OfficialQuotaRow> rows;

    public OfficialQuotaState$Stale(List<OfficialQuotaRow> rows) {
        // getClass() rejects a null list with NullPointerException.
        rows.getClass();
        this.rows = rows;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialQuotaState$Stale)) {
            return false;
        }
        // Compares the lists element by element, so the order of the rows counts.
        if (!Objects2.areEqual(this.rows, ((OfficialQuotaState$Stale) other).rows)) {
            return false;
        }
        return true;
    }

    public final List<OfficialQuotaRow> getRows() {
        return this.rows;
    }

    public final int hashCode() {
        return this.rows.hashCode();
    }

    public final String toString() {
        return "Stale(rows=" + this.rows + ")";
    }
}
