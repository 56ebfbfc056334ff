/*
 * Zero-argument callback that asks the store for a host update.
 */
package com.bralafen.android

internal class RequestHostUpdate(private val store: AppStore) : () -> Unit {
	override fun invoke() = store.requestHostUpdate()
}
