/*
 * Renders one entry of a lazy roster list by switching on the kind of line at the given index: a
 * section header, the section label, the official label, a hero bot or an ordinary bot row. Each
 * callback object is created inside remember, keyed on what it captures, so recompositions reuse
 * the same instance. Headers and the label share sectionReorder for dragging and moving. Ordinary
 * rows use the row-level reorder state, which holds the dragged id, its offset and measured
 * heights.
 */
package com.bralafen.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import com.bralafen.android.design.MenuItem

internal class BotListItemContent(
	private val items: List<*>,
	private val actions: RosterActions,
	private val state: AppState,
	private val sectionReorder: ListReorder,
	private val reorder: RosterReorder,
	private val store: AppStore,
	private val sections: List<String>,
	private val grouped: Boolean,
	private val showOfficial: Boolean
) {
	@Composable
	operator fun invoke(value: LazyItemScope, index: Int) {
		// Label and Official are matched by equality with their single instances. Any element that
		// fits no branch renders nothing.
		when (val line = items[index]) {
			is `RosterLine$Header` -> {
				val toggle = remember(actions, line) { ToggleSectionAction(actions, line) }
				val sectionMenu =
					if (state.supportsSections) {
						val rename = remember(actions, line) { RenameSectionAction(actions, line) }
						val remove = remember(actions, line) { RemoveSectionAction(actions, line) }
						listOf(MenuItem("Rename section…", icon = "pencil", action = rename), MenuItem("Remove section", icon = "xmark.circle", action = remove))
					}
					else emptyList()
				val reorderMod = reorderable(value, sectionReorder, line.name)
				val drag = sectionReorder.handle(line.name)
				val move = remember(sectionReorder, line) { MoveSectionAction(sectionReorder, line) }
				SectionHeader(line, toggle, sectionMenu, reorderMod, drag, move)
			}
			`RosterLine$Label`.INSTANCE -> {
				// The label uses the key "" in sectionReorder, which must match the key
				// MoveLabelAction passes to move.
				val reorderMod = reorderable(value, sectionReorder, "")
				val drag = sectionReorder.handle("")
				val move = remember(sectionReorder) { MoveLabelAction(sectionReorder) }
				SectionLabel(reorderMod, drag, move)
			}
			`RosterLine$Official`.INSTANCE -> OfficialLabel()
			is `RosterLine$Hero` -> Box(with(value) { Modifier.animateItem() }) {
				BotRowItem(state, store, actions, line.bot, null, sections, grouped, showOfficial)
			}
			is `RosterLine$Row` -> {
				val bot = line.bot
				// Only the row whose id equals reorder.dragged takes the lifted placement.
				val isDragged = reorder.dragged == bot.id
				val measure = remember(reorder, bot) { BeginDragAction(reorder, bot) }
				// Every laid-out row reports its height, so heights holds an entry for each row
				// measured so far.
				val sized = Modifier.onSizeChanged(measure)
				// The dragged row is drawn shifted and slightly enlarged; the others animate into place.
				val placement =
					if (isDragged) {
						val scale = remember(reorder) { DragScaleBlock(reorder) }
						Modifier.graphicsLayer(scale)
					}
					else with(value) { Modifier.animateItem() }
				Box(sized.then(placement)) {
					val drag =
						if (bot.official == null) {
							val reorderBots = remember(store) { ReorderBotsAction(store) }
							reorder.handle(reorderBots, bot.id)
						}
						else null
					BotRowItem(state, store, actions, bot, drag, sections, grouped, showOfficial)
				}
			}
		}
	}
}
