/*
 * Lists four voice engine kinds, each holding a fixed lowercase string that getWire returns for
 * CatalogValue.
 */
package com.bralafen.android;

public enum VoiceEngineKind implements CatalogValue {
    OnDevice("on_device"),
    OpenAI("openai"),
    Gemini("gemini"),
    Cloud("cloud");
    private final String wire;
    VoiceEngineKind(String wire) {
        this.wire = wire;
    }
    @Override public final String getWire() {
        return wire;
    }
}
