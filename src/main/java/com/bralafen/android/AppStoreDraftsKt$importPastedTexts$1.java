package com.bralafen.android;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.SingleArgFunction;

/**
 * The store action importing pasted texts as text attachments (importPastedTexts), as the composer's
 * paste filter (ClipImportFilter) hands it to AppStore.action (the kotlinc class no file holds).
 */
public final class AppStoreDraftsKt$importPastedTexts$1 implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final AppStore store;
    public final ArrayList<String> texts;
    public final SingleArgFunction onImported;

    public AppStoreDraftsKt$importPastedTexts$1(AppStore store, ArrayList<String> texts, SingleArgFunction onImported, Continuation<?> completion) {
        this.store = store;
        this.texts = texts;
        this.onImported = onImported;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return ImportPastedTextsActionKt.importPastedTexts(store, texts, onImported, continuation);
    }
}
