/*
 * Value type pairing a literal string with a token string, either of which may be null; equality,
 * hashing and toString all use both fields.
 */
package com.bralafen.android.design;

import unnamed.Helpers;
import unnamed.Objects2;

final class Piece {
    private final String literal;
    private final String token;

    public Piece(String literal, String token) {
        this.literal = literal;
        this.token = token;
    }

    public final String getLiteral() {
        return this.literal;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Piece)) {
            return false;
        }
        Piece piece = (Piece) other;
        if (!Objects2.equal(this.literal, piece.literal)) {
            return false;
        }
        if (!Objects2.equal(this.token, piece.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.literal;
        // A null field hashes as 0 and the result is 31 * hash(literal) + hash(token); for
        // example, Piece("a", null) hashes to 97 * 31 = 3007.
        int hash = (str == null ? 0 : str.hashCode());
        int result = hash * 31;
        String str2 = this.token;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.concat5("Piece(literal=", this.literal, ", token=", this.token, ")");
    }
}
