/*
 * Five actions on a task, each pairing a display title with a symbol string; a title need not
 * match its constant name, as Retry shows "Try again".
 */
package com.bralafen.android.core;

public enum WorkAction {
    Stop("Stop", "stop.fill"),
    First("First", "arrow.up.to.line"),
    CutIn("Cut in", "arrow.turn.right.up"),
    Drop("Drop", "xmark"),
    Retry("Try again", "arrow.clockwise");

    private final String symbol;
    private final String title;

    WorkAction(String title, String symbol) {
        this.title = title;
        this.symbol = symbol;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
