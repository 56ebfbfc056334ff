package com.bralafen.android

import unnamed.MenuItemList

/**
 * Content type for each index, over the same items as ItemKeyLambda.
 */
internal class ItemTypeLambda(
	private val items: MenuItemList
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		items[index]
		// Every line shares the default content type.
		return null
	}
}
