/*
 * Menu callback that asks the roster actions to remove this header's section by name.
 */
package com.bralafen.android

internal class RemoveSectionAction(private val actions: RosterActions, private val line: `RosterLine$Header`) : () -> Unit {
	override fun invoke() {
		actions.remove(line.name)
	}
}
