/*
 * Renders one memory note by passing the composer, model, note and slot to
 * MemoryCardKt.memoryNoteContent.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.UiComposer;
import unnamed.UnitValue;

public final class MemoryCardContent implements ComposableFunction2 {
    public final MemoryModel model;
    public final MemoryNote note;
    public final int slot;

    public MemoryCardContent(final MemoryModel model, final MemoryNote note, final int slot) {
        this.model = model;
        this.note = note;
        this.slot = slot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer $composer = (UiComposer)o;
        ((Integer)o2).getClass();
        // The Integer second argument is only cast, which throws if it is not an Integer, and is
        // then dropped; slot goes first in its place.
        MemoryCardKt.memoryNoteContent(slot, $composer, model, note);
        return UnitValue.INSTANCE;
    }
}
