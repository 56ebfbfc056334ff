@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bralafen.android

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [AppStore.refresh]: keeps the resumed result and re-enters the call. */
internal class AppStoreRefresh1(
    private val store: AppStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    /**
     * Re-enters refresh with this continuation, so the call resumes where it suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the resumption and leaves the low bits of label as they were.
        label = label or Int.MIN_VALUE
        // A suspend function reference takes the continuation as its last argument.
        @Suppress("UNCHECKED_CAST")
        return (AppStore::refresh as (AppStore, Continuation<Any?>) -> Any?)(store, this)
    }
}
