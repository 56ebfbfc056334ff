/*
 * Size-change callback that records a row's measured pixel height in the reorder state, keyed by
 * bot id.
 */
package com.bralafen.android

import androidx.compose.ui.unit.IntSize
import com.bralafen.android.core.Bot

internal class BeginDragAction(
	private val reorder: RosterReorder,
	private val bot: Bot
) : (IntSize) -> Unit {
	override fun invoke(rowHeight: IntSize) {
		// A later measurement for the same id overwrites the earlier height.
		reorder.heights.put(bot.id, rowHeight.height)
	}
}
