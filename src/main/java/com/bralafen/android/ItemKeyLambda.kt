/*
 * Maps a list index to the key computed from the element there.
 */
package com.bralafen.android

import unnamed.InputChangeHandler

internal class ItemKeyLambda(
	private val key: InputChangeHandler,
	private val items: List<*>
) : (Int) -> Any {
	override fun invoke(index: Int): Any =
		key(items[index])
}
