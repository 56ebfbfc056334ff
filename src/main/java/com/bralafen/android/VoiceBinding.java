/*
 * Mutable record for one voice call tied to a botId: identity fields fixed at construction, two
 * state flows created with starting values, a CallQuality tracker, and fields such as link,
 * engine, recording, heard and cloudSince that callers set as the call proceeds. It holds no logic
 * beyond storage, and reported can only change from false to true.
 */
package com.bralafen.android;

import com.bralafen.android.core.CallQuality;
import com.bralafen.android.core.VoiceEngine;
import com.bralafen.android.core.VoiceState;
import com.bralafen.android.core.VoiceSettings;

import unnamed.qs0;
import kotlin.jvm.functions.Function0;
import unnamed.ProviderFactory;
import unnamed.QualityPolicy;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VoiceBinding {
    private final String id;
    private final String botId;
    private final int generation;
    private final long startedAt;
    private Function0 recording;
    private final MutableStateFlow<VoiceState> state;
    private final MutableStateFlow<String> progress;
    private final CallQuality<VoiceEngineKind> quality;
    private HostCallLink link;
    /**
     * link, engine and cloudSince stay null, and heard stays 0, until their setters run.
     */
    private VoiceEngine engine;
    private boolean reported;
    private long heard;
    private Long cloudSince;

    /**
     * Arguments come as generation, startedAt, id, botId, a different order from the fields; id
     * and botId must be non-null.
     */
    public VoiceBinding(int generation, long startedAt, String id, String botId) {
        id.getClass();
        botId.getClass();
        this.id = id;
        this.botId = botId;
        this.generation = generation;
        this.startedAt = startedAt;
        // recording starts as a ProviderFactory and can be replaced through setRecording.
        this.recording = new ProviderFactory((byte) 29);
        // The state flow starts with an empty string, default VoiceSettings and null; progress
        // starts as null.
        this.state = qs0.f(new VoiceState("", new VoiceSettings(), null));
        this.progress = qs0.f(null);
        this.quality = new CallQuality<>(new QualityPolicy((byte) 26));
    }

    public final String getBotId() {
        return this.botId;
    }

    public final Long getCloudSince() {
        return this.cloudSince;
    }

    public final VoiceEngine getEngine() {
        return this.engine;
    }

    public final int getGeneration() {
        return this.generation;
    }

    public final long getHeard() {
        return this.heard;
    }

    public final String getId() {
        return this.id;
    }

    public final HostCallLink getLink() {
        return this.link;
    }

    public final MutableStateFlow<String> getProgress() {
        return this.progress;
    }

    public final CallQuality<VoiceEngineKind> getQuality() {
        return this.quality;
    }

    public final Function0 getRecording() {
        return this.recording;
    }

    public final boolean getReported() {
        return this.reported;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    public final MutableStateFlow<VoiceState> getState() {
        return this.state;
    }

    public final void setCloudSince(Long cloudSince) {
        this.cloudSince = cloudSince;
    }

    public final void setEngine(VoiceEngine engine) {
        this.engine = engine;
    }

    public final void setHeard(long heard) {
        this.heard = heard;
    }

    public final void setLink(HostCallLink link) {
        this.link = link;
    }

    public final void setRecording(Function0 recording) {
        this.recording = recording;
    }

    /**
     * Takes no argument and has no reset: once set, reported stays true for the life of this
     * binding.
     */
    public final void setReported() {
        this.reported = true;
    }
}
