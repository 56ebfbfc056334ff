package com.bralafen.android

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The invite entry card's submit as InviteRefreshAction mode 0 launches it (the kotlinc class it
 * names, in no file; written from that caller and from EntryCard's keyboard Done, which attributes
 * the entered code): the code in [code] is attributed. [shown] is handed in and not read (guessed).
 */
internal class `InviteSectionKt$EntryCard$3$1$1$1$2$2$1$1`(
    private val store: InviteStore,
    private val code: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") shown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.attribute((code.value as String).trim())
    }
}
