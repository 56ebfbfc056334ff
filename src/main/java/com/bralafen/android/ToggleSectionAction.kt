/*
 * Header callback that toggles the section named by this header through the roster actions.
 */
package com.bralafen.android

internal class ToggleSectionAction(private val actions: RosterActions, private val line: `RosterLine$Header`) : () -> Unit {
	override fun invoke() {
		actions.toggleSection(line.name)
	}
}
