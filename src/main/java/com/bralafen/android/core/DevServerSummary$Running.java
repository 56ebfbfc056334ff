/*
 * Running summary carrying one text value; two instances are equal exactly when their texts are
 * equal, and hashCode is the text's hash, which keeps the two consistent.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class DevServerSummary$Running implements DevServerSummary {

    private final String text;

    /**
     * The text is stored as given and never changes afterwards, since the field is final.
     */
    public DevServerSummary$Running(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevServerSummary$Running)) {
            return false;
        }
        DevServerSummary$Running running = (DevServerSummary$Running) obj;
        return Objects2.equals(this.text, running.text);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.concat3("Running(text=", this.text, ")");
    }
}
