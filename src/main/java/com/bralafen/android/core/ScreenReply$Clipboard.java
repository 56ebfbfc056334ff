/*
 * Reply variant holding a single text string that may be null, with value equality on that string.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class ScreenReply$Clipboard implements ScreenReply {
    public ScreenReply$Clipboard(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenReply$Clipboard)) {
            return false;
        }
        // Equality uses only the text, through a null-tolerant comparison, so two replies with
        // null text are equal.
        return Objects2.areEqual(this.text, ((ScreenReply$Clipboard) obj).text);
    }

    public final String getText() {
        return this.text;
    }

    public final int hashCode() {
        // A null text hashes to 0, which keeps hashCode in step with the null-tolerant equals.
        if (this.text == null) {
            return 0;
        }
        return this.text.hashCode();
    }

    public final String toString() {
        return FormatKt.concat("Clipboard(text=", this.text, ")");
    }

    private final String text;
}
