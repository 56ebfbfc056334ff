/*
 * Opens the store's mirror database, migrates it, then drops saved drafts whose nonce is already
 * in the mirror, either as a pending snapshot entry or as a stored nonce for the draft's bot. The
 * remaining drafts are written back to the draft book and published by bot id in the store and its
 * state.
 */
package com.bralafen.android

import kotlinx.coroutines.flow.update

class OpenTask(
    private val store: AppStore,
    private val book: DraftBook
) {
    fun run() {
        store.database =
            MirrorDatabase(
                context = store.application,
                directory = store.local.directory,
                mirrorOwnerId = store.id
            )
        // Migrate the stored rows in one transaction before the first snapshot is taken.
        store.database?.let { mirror ->
            synchronized(mirror) {
                mirror.writableDatabase.run {
                    beginTransaction()
                    try {
                        mirror.migrate(this)
                        setTransactionSuccessful()
                    } finally {
                        endTransaction()
                    }
                }
            }
        }
        val mirror = checkNotNull(store.database)
        val mirrored =
            mirror.snapshot(Residency(emptySet<String>(), emptyMap<String, Int>(), 2))
                .pending.mapTo(linkedSetOf()) { it.nonce }
        val drafts = book.read()
        // Only the part of the bot id before the first '/' is checked; an id with no '/' is
        // checked whole.
        val delivered = synchronized(mirror) {
            drafts
                .filter { mirror.hasNonce(it.botId.substringBefore('/'), it.nonce) }
                .mapTo(linkedSetOf()) { it.nonce }
        }
        val unexpected = mirrored + delivered
        // Hold the repository lock only around the final read/filter/write.
        val recovered = synchronized(book) {
            // The book is read again under its lock, so drafts saved after the first read are kept
            // unless their nonce is in the unexpected set.
            val latest = book.read()
            latest.filterNot { it.nonce in unexpected }
                .also { retained ->
                    book.save(retained)
                }
        }
        store.savedDrafts = recovered.associateBy { it.botId }
        store.mutableState.update { it.copy(savedDrafts = recovered.associateBy { draft -> draft.botId }) }
    }
}
