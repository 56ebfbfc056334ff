/*
 * Hands one entry to the store's database as a one-item list, throwing if database is null.
 */
package com.bralafen.android

import com.bralafen.android.core.Entry

internal class FinishConnectionRequestLambda(
    private val store: AppStore,
    private val entry: Entry,
) {
    suspend operator fun invoke() {
        val database = requireNotNull(store.database)
        database.receive(listOf(entry))
    }
}
