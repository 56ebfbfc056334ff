/*
 * Holds the slice of app state that a transcript's rows read, as built by
 * TranscriptRowDependencies.key(), and compares it field by field. equals and hashCode both cover
 * all fourteen fields, so any change in bots, busy keys, progress maps, artifacts, connection
 * flags, host, computer id or generation makes two keys unequal. project() turns a key back into a
 * reduced AppState carrying only these slices plus a few values taken from the current state.
 */
package com.bralafen.android;

import com.bralafen.android.core.ArtifactCache;
import com.bralafen.android.core.Computer;
import com.bralafen.android.core.LinkState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlinx.serialization.json.JsonObject;
import unnamed.FormatKt;
import kotlinx.serialization.json.JsonElement;
import java.util.Map;
import unnamed.Objects2;

public final class TranscriptRowKey {
    private final ArrayList bots;
    private final LinkedHashSet busy;
    private final Map uploads;
    private final Map downloads;
    private final ArtifactCache artifacts;
    private final String hostName;
    private final boolean canReply;
    private final boolean supportsReplyPart;
    private final JsonElement backends;
    private final boolean ready;
    private final boolean actuallyReady;
    /**
     * Null unless the transcript shows remote images; equals and hashCode accept null here and in
     * backends.
     */
    private final LinkState imageConnection;
    private final String computerId;
    private final int generation;

    /**
     * hostName and computerId must be non-null, checked through getClass(); the other references
     * are stored as given without checks.
     */
    public TranscriptRowKey(ArrayList bots, LinkedHashSet busy, Map uploads, Map downloads, ArtifactCache artifacts, String hostName, boolean canReply, boolean supportsReplyPart, JsonElement backends, boolean ready, boolean actuallyReady, LinkState imageConnection, String computerId, int generation) {
        hostName.getClass();
        computerId.getClass();
        this.bots = bots;
        this.busy = busy;
        this.uploads = uploads;
        this.downloads = downloads;
        this.artifacts = artifacts;
        this.hostName = hostName;
        this.canReply = canReply;
        this.supportsReplyPart = supportsReplyPart;
        this.backends = backends;
        this.ready = ready;
        this.actuallyReady = actuallyReady;
        this.imageConnection = imageConnection;
        this.computerId = computerId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TranscriptRowKey && this.bots.equals(((TranscriptRowKey)obj).bots) && this.busy.equals(((TranscriptRowKey)obj).busy) && this.uploads.equals(((TranscriptRowKey)obj).uploads) && this.downloads.equals(((TranscriptRowKey)obj).downloads) && this.artifacts.equals(((TranscriptRowKey)obj).artifacts) && Objects2.i(this.hostName, ((TranscriptRowKey)obj).hostName) && this.canReply == ((TranscriptRowKey)obj).canReply && this.supportsReplyPart == ((TranscriptRowKey)obj).supportsReplyPart && Objects2.i(this.backends, ((TranscriptRowKey)obj).backends) && this.ready == ((TranscriptRowKey)obj).ready && this.actuallyReady == ((TranscriptRowKey)obj).actuallyReady && Objects2.i(this.imageConnection, ((TranscriptRowKey)obj).imageConnection) && Objects2.i(this.computerId, ((TranscriptRowKey)obj).computerId) && this.generation == ((TranscriptRowKey)obj).generation;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the first five directly and
        // the rest through FormatKt.b and FormatKt.d; a null backends or imageConnection
        // contributes 0, and every field compared in equals is folded in, so equal keys hash
        // alike.
        int hash = (this.artifacts.hashCode() + ((this.downloads.hashCode() + ((this.uploads.hashCode() + ((this.busy.hashCode() + (this.bots.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        JsonElement element = this.backends;
        int withFlags = FormatKt.b(FormatKt.b((FormatKt.b(FormatKt.b(FormatKt.d(this.hostName, hash, 31), 31, this.canReply), 31, this.supportsReplyPart) + (element == null ? 0 : element.hashCode())) * 31, 31, this.ready), 31, this.actuallyReady);
        LinkState linkState = this.imageConnection;
        return Integer.hashCode(this.generation) + FormatKt.d(this.computerId, (withFlags + (linkState != null ? linkState.hashCode() : 0)) * 31, 31);
    }

    /**
     * Takes computer, hello, both connections, the unreadable flag and the app floor from the
     * given state, and generation, bots, uploads, downloads, busy and artifacts from this key;
     * hostName, the reply flags, backends, the readiness flags, imageConnection and computerId are
     * not passed on.
     */
    public final AppState project(AppState appState) {
        Computer computer = appState.getComputer();
        JsonObject hello = appState.getHello();
        LinkState conn = appState.getConnection();
        LinkState realConn = appState.getActualConnection();
        boolean unreadable = appState.getUnreadable();
        return new AppState(computer, null, this.generation, this.bots, this.uploads, this.downloads, hello, conn, realConn, this.busy, this.artifacts, unreadable, appState.getAppFloor(), -37869610, 12159);
    }

    @Override
    public final String toString() {
        return "TranscriptRowKey(bots=" + this.bots + ", busy=" + this.busy + ", uploads=" + this.uploads + ", downloads=" + this.downloads + ", artifacts=" + this.artifacts + ", hostName=" + this.hostName + ", canReply=" + this.canReply + ", supportsReplyPart=" + this.supportsReplyPart + ", backends=" + this.backends + ", ready=" + this.ready + ", actuallyReady=" + this.actuallyReady + ", imageConnection=" + this.imageConnection + ", computerId=" + this.computerId + ", generation=" + this.generation + ")";
    }
}
