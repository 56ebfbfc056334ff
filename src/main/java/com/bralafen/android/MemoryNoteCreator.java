/*
 * Zero-argument action that builds a new MemoryNote from the captured file's name and pinned flag
 * on each call and passes it to the onCreate setter.
 */
package com.bralafen.android;

import com.bralafen.android.core.MemoryFile;

import unnamed.ThunkAction;
import unnamed.Unit;

public final class MemoryNoteCreator implements ThunkAction {
    public final StateSetterLambda onCreate;
    public final MemoryFile file;
    public final boolean pinned;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        MemoryNote note = new MemoryNote(this.file.getName(), this.pinned);
        this.onCreate.invoke(note);
        return Unit.INSTANCE;
    }

    public MemoryNoteCreator(StateSetterLambda onCreate, MemoryFile file, boolean pinned) {
        this.onCreate = onCreate;
        this.file = file;
        this.pinned = pinned;
    }
}
