/*
 * Value object naming an artifact to open: the bot it belongs to, its id and title, and an
 * optional entry id. Equality and hashing both cover all four fields.
 */
package com.bralafen.android;

import unnamed.Objects2;

public final class OpenArtifact {

    private final String botId;
    private final String id;
    private final String title;
    private final String entryId;

    public OpenArtifact(String botId, String id, String title, String entryId) {
        this.botId = botId;
        this.id = id;
        this.title = title;
        this.entryId = entryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenArtifact)) return false;
        OpenArtifact that = (OpenArtifact) o;
        // Returns false at the first field that differs, checked in the order botId, id, title,
        // entryId.
        if (!Objects2.areEqual(botId, that.botId)) return false;
        if (!Objects2.areEqual(id, that.id)) return false;
        if (!Objects2.areEqual(title, that.title)) return false;
        return Objects2.areEqual(entryId, that.entryId);
    }

    public final String getBotId() { return botId; }

    public final String getId() { return id; }

    public final String getTitle() { return title; }

    public final String getEntryId() { return entryId; }

    @Override
    public final int hashCode() {
        // Starts from botId and folds in id, title and entryId with multiplier 31; only entryId is
        // null-checked and adds 0 when absent, so the other three must be set before hashing.
        int result = botId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (entryId == null ? 0 : entryId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OpenArtifact(botId=" + botId + ", id=" + id + ", title=" + title + ", entryId=" + entryId + ")";
    }
}
