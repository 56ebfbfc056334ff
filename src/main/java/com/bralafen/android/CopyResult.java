/*
 * Outcome of an image copy, each carrying a display title and a symbol name.
 */
package com.bralafen.android;

public enum CopyResult {
    Copied("Copied", "checkmark"),
    Failed("Couldn't copy image", "exclamationmark.circle");
    
    private final String symbol;
    private final String title;

    /**
     * Arguments are title first, then symbol, unlike the field order.
     */
    private CopyResult(String title, String symbol) {
        this.title = title;
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getTitle() {
        return this.title;
    }
}
