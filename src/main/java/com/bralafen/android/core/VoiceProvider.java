package com.bralafen.android.core;

import java.util.List;

import unnamed.EnumEntriesList;
import unnamed.ov4;

/** A voice provider's wire identity, title, model defaults and voices. */
public enum VoiceProvider {
    /**
     * Arguments in order: id, title, live, transcription and speech models, chunk limit, voices.
     */
    OpenAI("openai", "OpenAI", "gpt-realtime-2.1", "gpt-transcribe", "gpt-4o-mini-tts", 600, ov4.listOf(new String[]{"marin", "cedar", "alloy", "ash", "ballad", "coral", "echo", "sage", "shimmer", "verse"})),
    Gemini("gemini", "Gemini", "gemini-3.8-live", "gemini-3.8-flash", "gemini-3.8-flash-tts", 150, ov4.listOf(new String[]{"Kore", "Puck", "Charon", "Fenrir", "Aoede", "Leda", "Orus", "Zephyr"}));

    /** The stable wire identifier. */
    private final String id;
    /** The user-facing provider name. */
    private final String title;
    /** The provider-specific live model default. */
    private final String model;
    /** The provider-specific transcription model default. */
    private final String transcribeModel;
    /** The provider-specific text-to-speech model default. */
    private final String speechModel;
    /** The provider's speech chunk limit. */
    private final short speechChunk;
    /** The provider's selectable voices. */
    private final List<String> voices;

    /**
     * speechChunk is narrowed to short, so a limit above 32767 would wrap. 600 and 150 fit.
     */
    private VoiceProvider(String id, String title, String model, String transcribeModel, String speechModel, int speechChunk, List voices) {
        this.id = id;
        this.title = title;
        this.model = model;
        this.transcribeModel = transcribeModel;
        this.speechModel = speechModel;
        this.speechChunk = (short) speechChunk;
        this.voices = voices;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns a new VoiceDefaults on each call, built from this provider's three model names.
     */
    public final VoiceDefaults getDefaults() {
        return new VoiceDefaults(this.model, this.transcribeModel, this.speechModel);
    }

    public final int getSpeechChunk() {
        return this.speechChunk;
    }

    public final List<String> getVoices() {
        return this.voices;
    }

    public static EnumEntriesList getEntries() {
        return $ENTRIES;
    }

    public static final HostConnector Companion = new HostConnector();

    /** The provider with this wire id, or null (the companion's of, which Kotlin calls as VoiceProvider.of). */
    public static VoiceProvider of(String id) {
        for (VoiceProvider provider : values()) {
            if (provider.id.equals(id)) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Built once from values(), so entries follow declaration order: OpenAI, then Gemini.
     */
    private static final /* synthetic */ EnumEntriesList $ENTRIES = new EnumEntriesList(values());
}
