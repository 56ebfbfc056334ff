/*
 * Stores one entry by passing it to receive as a single-item list.
 */
package com.bralafen.android

import com.bralafen.android.core.Entry

suspend fun AppStore.receiveEntry(entry: Entry) { checkNotNull(database).receive(listOf(entry)) }
