/*
 * Connects a suspended wait for a true or false answer to later calls. ask suspends on a fresh
 * ReplySlot, open settles the current slot with true, and dismissed passes the slot to the
 * DismissAction it emits. Only the most recent slot is kept in reply.
 */
package com.bralafen.android.core;

import com.bralafen.android.DispatchAction;

import kotlin.coroutines.Continuation;
import unnamed.DismissAction;
import unnamed.ReplySink;
import unnamed.ReplySlot;

public final class SignInCodeAnswer {
    private ReplySlot reply;

    // Any answer still pending is settled as false before waiting for a new one.
    public final Object ask(Continuation continuation) {
        ReplySink old = this.reply;
        if (old != null) {
            old.resume(Boolean.FALSE);
        }
        this.reply = new ReplySlot();
        return this.reply.await(continuation);
    }

    public final void dismissed(DispatchAction emit) {
        ReplySlot reply = this.reply;
        if (reply == null)
            return;

        emit.invoke(new DismissAction(reply, (byte) 9));
    }

    public final void open() {
        ReplySink reply = this.reply;
        if (reply != null)
            reply.resume(Boolean.TRUE);
    }
}
