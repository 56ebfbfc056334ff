/*
 * Menu callback that passes this header's current name to the roster actions' rename.
 */
package com.bralafen.android

internal class RenameSectionAction(private val actions: RosterActions, private val line: `RosterLine$Header`) : () -> Unit {
	override fun invoke() {
		actions.rename(line.name)
	}
}
