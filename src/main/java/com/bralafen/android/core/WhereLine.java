/*
 * Immutable value that pairs a WhereKind with a display text and an optional path;
 * WorkKt.whereLine builds one for a task's branch or folder. Equality and hashing cover all three
 * fields.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class WhereLine {
    private final WhereKind kind;
    private final String path;
    private final String text;

    /**
     * Arguments come as kind, text, path, not in field order; whereLine passes the branch or the
     * shortened folder as text and the full location as path.
     */
    public WhereLine(WhereKind kind, String text, String path) {
        this.kind = kind;
        this.text = text;
        this.path = path;
    }

    public WhereKind getKind() {
        return this.kind;
    }

    public String getPath() {
        return this.path;
    }

    public String getText() {
        return this.text;
    }

    public int hashCode() {
        int result = getKind().hashCode();
        int _hash = ((result * 31) + getText().hashCode()) * 31;
        String str = this.path;
        // A null path adds 0 to the hash, while kind and text are dereferenced directly and must
        // be non-null.
        return _hash + (str == null ? 0 : str.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhereLine)) {
            return false;
        }
        WhereLine that = (WhereLine) other;
        if (getKind() != that.getKind() || !Objects2.areEqual(getText(), that.getText()) || !Objects2.areEqual(this.path, that.path)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "WhereLine(kind=" + getKind() + ", text=" + getText() + ", path=" + this.path + ")";
    }
}
