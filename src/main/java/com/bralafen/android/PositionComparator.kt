/*
 * Orders bots by band first, then by ascending position within a band.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot

internal class PositionComparator(private val thenBy: BandComparator) : Comparator<Bot> {
	override fun compare(a: Bot, b: Bot): Int =
		if (thenBy.compare(a, b) != 0) thenBy.compare(a, b) else a.position.compareTo(b.position)
}
