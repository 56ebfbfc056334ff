package com.bralafen.android;

/**
 * The prompts shown over the screen view, with their text.
 */
public enum ScreenPrompt {
    Start("Tap to see the screen"),
    Paused("Paused. Tap to continue.");

    /**
     * The text is fixed here, not loaded from resources.
     */
    private final String text;

    ScreenPrompt(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
