/*
 * Forwards a reordered list of bot ids to store.reorder.
 */
package com.bralafen.android

internal class ReorderBotsAction(private val store: AppStore) : (List<String>) -> Unit {
	override fun invoke(order: List<String>) = store.reorder(order)
}
