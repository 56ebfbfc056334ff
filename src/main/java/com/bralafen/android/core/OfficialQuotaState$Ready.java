/*
 * State holding the quota rows that are current for display.
 */
package com.bralafen.android.core;

import java.util.List;

public final class OfficialQuotaState$Ready implements OfficialQuotaState {
    private final List<OfficialQuotaRow> rows;

    /**
     * Unlike Stale, the list is not null-checked here.
     */
    public OfficialQuotaState$Ready(List<OfficialQuotaRow> rows) {
        this.rows = rows;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof com.bralafen.android.core.OfficialQuotaState$Ready) {
            com.bralafen.android.core.OfficialQuotaState$Ready ready = (com.bralafen.android.core.OfficialQuotaState$Ready) other;
            // List equality compares element by element with OfficialQuotaRow.equals, so order
            // matters.
            if (this.rows.equals(ready.rows) == true) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final List<OfficialQuotaRow> getRows() {
        return this.rows;
    }

    public final int hashCode() {
        // Uses the list's hash, which matches the list equality used in equals.
        return this.rows.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(rows=");
        sb.append(this.rows);
        sb.append(")");
        return sb.toString();
    }
}
