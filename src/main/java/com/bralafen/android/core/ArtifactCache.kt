package com.bralafen.android.core

data class ArtifactCache(
    val details: Map<String, Artifact>,
    val html: Map<String, ArtifactHtml>,
    val failures: Map<String, String>,
) {
    fun fail(id: String, message: String): ArtifactCache =
        copy(failures = failures + (id to message))

    /**
     * Artifact items in sessions are dropped and replaced by this bot's cached details, newest
     * first.
     */
    fun library(botId: String, sessions: List<LibraryItem>): List<LibraryItem> =
        (details.values.filter { it.botId == botId }.map { `LibraryItem$ArtifactItem`(it.updatedAt, it) } +
            sessions.filterNot { it is `LibraryItem$ArtifactItem` }).sortedByDescending { it.at }

    /**
     * With no cached HTML the stored time counts as -1, so a read is always needed. For example,
     * HTML cached at 5, version 3 and detail at 7 gives newest 7, so it needs a read.
     */
    fun needsRead(version: Long, id: String): Boolean =
        (html[id]?.updatedAt ?: -1L) < newest(version, id)

    fun newest(version: Long, id: String): Long =
        maxOf(version, details[id]?.updatedAt ?: 0L)

    /**
     * Records the artifact and its HTML, clears any earlier failure for it, and
     * evicts other cached HTML once the total text length goes over the limit.
     */
    fun store(artifact: Artifact, html: String): ArtifactCache {
        val updated = upsert(artifact)
            .copy(
                html = this.html + (artifact.id to ArtifactHtml(artifact.updatedAt, html)),
                failures = failures - artifact.id,
            )
            .evicting(keep = artifact.id)
        return updated
    }

    private fun ArtifactCache.evicting(keep: String): ArtifactCache {
        // Limit on the summed text length of all cached HTML, in chars.
        var used = html.values.sumOf { it.text.length.toLong() }
        // Under the limit the same instance is returned, with no copy.
        if (used <= 16_777_216L) return this

        val kept = LinkedHashMap(html)
        // Evicts in the map's iteration order and never removes keep. Stops once one entry
        // remains, so that entry alone can stay over the limit.
        for (id in html.keys) {
            if (used <= 16_777_216L || kept.size <= 1) break
            if (id == keep) continue
            used -= kept.remove(id)?.text?.length ?: 0
        }
        return copy(html = kept)
    }

    /**
     * Uses the detail's title unless the detail is older than the card.
     */
    fun title(card: ArtifactCard): String =
        details[card.id]?.takeIf { it.updatedAt >= card.updatedAt }?.title ?: card.title

    fun upsert(artifact: Artifact): ArtifactCache =
        if (details[artifact.id]?.updatedAt?.let { it > artifact.updatedAt } == true) this
        else copy(details = details + (artifact.id to artifact))
}
