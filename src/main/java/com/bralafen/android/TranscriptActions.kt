package com.bralafen.android

import com.bralafen.android.core.Entry
import unnamed.SingleArgFunction
import unnamed.ThunkAction

// The transcript rows' callbacks, as TranscriptItemContent builds them for one item.

/** Runs the routine of a failed routine notice again, under the "retry:" key its row shows busy. */
internal class RetryCallback(private val store: AppStore, private val item: `ChatItem$Message`) : ThunkAction {
    override fun invoke(): Any? = store.action({ retryRoutineRun(store, item.entry) }, "retry:" + item.entry.id)
}

/** Opens the routine [routineId] through [open]. */
internal class OpenRoutineCallback(private val open: SingleArgFunction, private val routineId: String) : ThunkAction {
    override fun invoke(): Any? = open.invoke(routineId)
}

/** Opens the exam sitting [sittingId] through [open]. */
internal class OpenExamSittingCallback(private val open: SingleArgFunction, private val sittingId: String) : ThunkAction {
    override fun invoke(): Any? = open.invoke(sittingId)
}

/** Opens the call a call line names through [open]. */
internal class OpenCallAction(private val open: SingleArgFunction, private val item: `ChatItem$Message`) : ThunkAction {
    override fun invoke(): Any? = open.invoke(com.bralafen.android.core.Pcm.getCall(item.entry))
}

/** A row's dismissal of its entry (a notice's close button). */
internal class EntryAction(private val store: AppStore) : SingleArgFunction {
    override fun invoke(p1: Any?): Any? {
        store.dismiss(p1 as Entry)
        return Unit
    }
}

/** Replies to the item's entry through [reply]. */
internal class ReplyAction(private val reply: SingleArgFunction, private val item: `ChatItem$Message`) : ThunkAction {
    override fun invoke(): Any? = reply.invoke(item.entry)
}

/** Opens the item's entry to select part of its text through [select]. */
internal class SelectTextAction(private val select: SingleArgFunction, private val item: `ChatItem$Message`) : ThunkAction {
    override fun invoke(): Any? = select.invoke(item.entry)
}
