package com.bralafen.android

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The invite entry card's Apply as InviteRefreshAction mode 0 launches it (the kotlinc class it
 * names, in no file; written from that caller): the first commit's entryCardAttribution, which
 * attributes the code in [code] and closes the card ([shown]) once it is applied.
 */
internal class `InviteSectionKt$EntryCard$3$1$1$1$2$2$1$1`(
    private val store: InviteStore,
    private val code: MutableState<Any?>,
    private val shown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        entryCardAttribution(store, code as StateRef<String>, shown as StateRef<Boolean>)
    }
}
