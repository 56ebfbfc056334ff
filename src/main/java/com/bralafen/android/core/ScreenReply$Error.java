/*
 * Reply variant carrying a single message string that may be null, with value equality on that
 * message.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class ScreenReply$Error implements ScreenReply {
    public ScreenReply$Error(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenReply$Error)) {
            return false;
        }
        // Only the message decides equality; the null-tolerant comparison makes two null messages
        // equal.
        return Objects2.areEqual(this.message, ((ScreenReply$Error) obj).message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final int hashCode() {
        // Null message hashes to 0, matching equals, which treats two null messages as equal.
        if (this.message == null) {
            return 0;
        }
        return this.message.hashCode();
    }

    public final String toString() {
        return FormatKt.concat("Error(message=", this.message, ")");
    }

    private final String message;
}
