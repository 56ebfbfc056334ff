/*
 * Names the seven pages a details view can show, each with a display title identical to its
 * constant name.
 */
package com.bralafen.android;

public enum DetailsPage {
    Work("Work"),
    Routines("Routines"),
    Exams("Exams"),
    Computer("Computer"),
    Library("Library"),
    Memory("Memory"),
    Settings("Settings");

    private final String title;

    DetailsPage(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
