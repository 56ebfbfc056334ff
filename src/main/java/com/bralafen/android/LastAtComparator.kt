package com.bralafen.android

import com.bralafen.android.core.Bot

/** Remaining ties go to the most recent [Bot.lastAt] first.
 */
internal class LastAtComparator(private val thenByDescending: PositionComparator) : Comparator<Bot> {
	/**
	 * Swapping a and b makes lastAt descending; band and position stay ascending.
	 */
	override fun compare(a: Bot, b: Bot): Int =
		if (thenByDescending.compare(a, b) != 0) thenByDescending.compare(a, b) else b.lastAt.compareTo(a.lastAt)
}
