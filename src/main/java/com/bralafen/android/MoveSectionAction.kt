/*
 * Moves the header's section, identified by its name, to the target index.
 */
package com.bralafen.android

internal class MoveSectionAction(private val sectionReorder: ListReorder, private val line: `RosterLine$Header`) : (Int) -> Unit {
	override fun invoke(target: Int) = sectionReorder.move(target, line.name)
}
