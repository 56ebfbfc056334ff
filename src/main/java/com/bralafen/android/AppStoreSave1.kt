@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bralafen.android

import com.bralafen.android.core.Computer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [AppStore.save]: keeps the resumed result and re-enters the call. */
internal class AppStoreSave1(
    private val store: AppStore,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    /**
     * The re-entering call passes null as the computer argument.
     */
    var computer: Computer? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit of label changes, and the low bits are kept.
        label = label or Int.MIN_VALUE
        // A suspend function reference takes the continuation as its last argument.
        @Suppress("UNCHECKED_CAST")
        return (AppStore::save as (AppStore, Computer?, Continuation<Any?>) -> Any?)(store, null, this)
    }
}
