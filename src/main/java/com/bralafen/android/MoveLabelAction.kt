/*
 * Moves the section label, keyed "" in sectionReorder, to the target index.
 */
package com.bralafen.android

internal class MoveLabelAction(private val sectionReorder: ListReorder) : (Int) -> Unit {
	override fun invoke(target: Int) = sectionReorder.move(target, "")
}
