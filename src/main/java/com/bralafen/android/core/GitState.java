/*
 * Three git states, each carrying a fixed title that getTitle returns.
 */
package com.bralafen.android.core;

public enum GitState {
    Repo("Git repository"),
    None("Not a git repository"),
    Missing("Git isn't installed on this computer");

    private final String title;

    private GitState(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
