/*
 * Immutable pair of a symbol string and a text string, with equality, hashing and a readable form
 * over both.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;

public final class SharedLine {
    private final String symbol;
    private final String text;

    public SharedLine(String symbol, String text) {
        this.symbol = symbol;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedLine)) {
            return false;
        }

        SharedLine that = (SharedLine) other;
        if (!this.symbol.equals(that.symbol)) {
            return false;
        }
        if (!Objects2.areEqual(this.text, that.text)) {
            return false;
        }
        return true;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // The hash is symbol's hash times 31 plus text's hash. It uses the same two fields that
        // equals compares, so equal lines hash alike.
        return (this.symbol.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Joins five pieces in order, giving SharedLine(symbol=..., text=...).
        return Helpers.concat5("SharedLine(symbol=", this.symbol, ", text=", this.text, ")");
    }
}
