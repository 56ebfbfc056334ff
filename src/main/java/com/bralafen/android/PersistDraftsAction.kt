/*
 * Saves the given drafts to the draft book in one call.
 */
package com.bralafen.android

private fun persistDrafts(book: DraftBook, saving: List<ComposerDraft>) {
    book.save(saving)
}
