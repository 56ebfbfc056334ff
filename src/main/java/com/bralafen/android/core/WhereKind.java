package com.bralafen.android.core;

/** Where a result lives, each kind drawn with its own symbol. */
public enum WhereKind {
    /**
     * Each kind stores a fixed symbol name, separate from the constant's name.
     */
    Folder("folder"),
    Branch("arrow.triangle.branch");

    /** The SF symbol for this kind. */
    private final String symbol;

    private WhereKind(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
