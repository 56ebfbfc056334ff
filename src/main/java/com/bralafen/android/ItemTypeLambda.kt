package com.bralafen.android


/**
 * Content type for each index, over the same items as ItemKeyLambda.
 */
internal class ItemTypeLambda(
	private val items: List<*>
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		items[index]
		// Every line shares the default content type.
		return null
	}
}
