/*
 * Orders bots by band alone, ascending, using the band type's natural ordering.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot

internal class BandComparator : Comparator<Bot> {
	override fun compare(a: Bot, b: Bot) =
		a.band.compareTo(b.band)
}
