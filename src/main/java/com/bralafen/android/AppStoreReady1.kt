@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bralafen.android

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [AppStore.ready]: keeps the resumed result and re-enters the call. */
internal class AppStoreReady1(
    private val store: AppStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * Holds the value of the last resumption. A failed Result is kept as it stands, not thrown
     * here.
     */
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is set, so the low bits of label are unchanged on re-entry.
        label = label or Int.MIN_VALUE
        // A suspend function reference takes the continuation as its last argument.
        @Suppress("UNCHECKED_CAST")
        return (AppStore::ready as (AppStore, Long, Boolean, Continuation<Any?>) -> Any?)(store, 0L, false, this)
    }
}
