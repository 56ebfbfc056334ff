/*
 * TerminalEvent holding a byte array, which the constructor stores and getBytes returns as the
 * same array, without copying.
 */
package com.bralafen.android.core;

import java.util.Arrays;

import unnamed.FormatKt;

public final class TerminalEvent$Output implements TerminalEvent {

    private final byte[] bytes;

    public TerminalEvent$Output(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TerminalEvent$Output) && this.bytes.equals(((TerminalEvent$Output) obj).bytes);
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array contents, so changing an element through getBytes changes
        // the hash.
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as a bracketed, comma-separated list of signed values,
        // such as [104, -1].
        String contents = Arrays.toString(this.bytes);
        return FormatKt.wrapString("Output(bytes=", contents, ")");
    }
}
