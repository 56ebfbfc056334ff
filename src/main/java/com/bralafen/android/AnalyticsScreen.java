/*
 * Names the app's screens for analytics. Each constant carries the snake_case string that getWire
 * returns, for example all_work for AllWork.
 */
package com.bralafen.android;

public enum AnalyticsScreen implements CatalogValue {
    Bots("bots"),
    State("state"),
    Chat("chat"),
    Trace("trace"),
    BotDetails("bot_details"),
    Memory("memory"),
    Routines("routines"),
    Marketplace("marketplace"),
    Vault("vault"),
    Settings("settings"),
    AppearanceSettings("appearance_settings"),
    LanguageSettings("language_settings"),
    Computers("computers"),
    Usage("usage"),
    Account("account"),
    VoiceSettings("voice_settings"),
    RemoteScreen("remote_screen"),
    Library("library"),
    Artifact("artifact"),
    Network("network"),
    BotComputer("bot_computer"),
    Thread("thread"),
    AllWork("all_work"),
    Search("search"),
    Exams("exams"),
    ExamSitting("exam_sitting"),
    ExamSuite("exam_suite"),
    OfficeScene("office_scene"),
    Teams("teams"),
    TimezoneSettings("timezone_settings");

    /**
     * Set only from the constant's declaration. Renaming a constant leaves its wire value, and so
     * the reported name, unchanged; editing a string changes what is reported.
     */
    private final String wire;

    AnalyticsScreen(String wire) {
        this.wire = wire;
    }

    @Override
    public final String getWire() {
        return this.wire;
    }
}
