/*
 * Lists eight voice diagnostic parts, each holding a fixed snake_case string that getWire returns
 * for CatalogValue; the strings are distinct within this enum.
 */
package com.bralafen.android;

public enum VoiceDiagnosticPart implements CatalogValue {
    Dictation("dictation"),
    CallInput("call_input"),
    CallOutput("call_output"),
    CallService("call_service"),
    SpeechSupport("speech_support"),
    SpeechModel("speech_model"),
    SpeechEngine("speech_engine"),
    VoiceNote("voice_note");
    private final String wire;
    VoiceDiagnosticPart(String wire) {
        this.wire = wire;
    }
    @Override public final String getWire() {
        return wire;
    }
}
