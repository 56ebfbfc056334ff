/*
 * TerminalEvent carrying an integer code, with equality, hash and text form based on that code
 * alone.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class TerminalEvent$Exit implements TerminalEvent {
    private final int code;

    public TerminalEvent$Exit(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another Exit holding the same code.
        return (obj instanceof TerminalEvent$Exit) && this.code == ((TerminalEvent$Exit) obj).code;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Builds the text from the code and the given prefix and suffix via FormatKt.wrapInt.
        return FormatKt.wrapInt(this.code, "Exit(code=", ")");
    }
}
