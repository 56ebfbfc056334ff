package com.bralafen.android

import com.bralafen.android.core.Entry
import unnamed.SingleArgFunction

// The transcript rows' callback that no first-commit file holds, as TranscriptItemContent builds it
// (its reply, text selection, retry and openers are the first commit's replyAction, selectTextAction,
// retryAction, openRoutineAction, openExamAction and openCallAction).

/** A row's dismissal of its entry (a notice's close button). */
internal class EntryAction(private val store: AppStore) : SingleArgFunction {
    override fun invoke(p1: Any?): Any? {
        store.dismiss(p1 as Entry)
        return Unit
    }
}
