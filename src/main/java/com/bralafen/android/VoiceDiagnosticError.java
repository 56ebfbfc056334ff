/*
 * Lists the voice failure categories as enum constants, each holding a fixed lowercase snake_case
 * string that getWire returns to satisfy CatalogValue.
 */
package com.bralafen.android;

public enum VoiceDiagnosticError implements CatalogValue {
    Permission("permission"),
    Microphone("microphone"),
    Start("start"),
    Unavailable("unavailable"),
    NetworkTimeout("network_timeout"),
    Network("network"),
    Audio("audio"),
    Server("server"),
    Client("client"),
    Busy("busy"),
    TooManyRequests("too_many_requests"),
    ServerDisconnected("server_disconnected"),
    LanguageUnsupported("language_unsupported"),
    LanguageUnavailable("language_unavailable"),
    CannotCheckSupport("cannot_check_support"),
    DownloadEvents("download_events"),
    NoMatch("no_match"),
    SpeechTimeout("speech_timeout"),
    SpeechEngine("speech_engine"),
    TtsEngine("tts_engine"),
    OfflineVoice("offline_voice"),
    Voice("voice"),
    Synthesis("synthesis"),
    Output("output"),
    Service("service"),
    InvalidRequest("invalid_request"),
    NotInstalled("not_installed"),
    Unknown("unknown");
    /**
     * Assigned once in the constructor; every string in this enum is distinct, so each one names
     * exactly one constant.
     */
    private final String wire;
    VoiceDiagnosticError(String wire) {
        this.wire = wire;
    }
    /**
     * Final, so no constant body can return a different string.
     */
    @Override public final String getWire() {
        return wire;
    }
}
