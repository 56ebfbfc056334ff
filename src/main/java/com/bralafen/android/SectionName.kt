/*
 * Trims a name and returns it, or null when no visible, non-control character remains.
 */
package com.bralafen.android

internal object SectionName : Function1<String, String?> {
	override fun invoke(name: String): String? {
		val clean = name.trim()
		if (clean.any { !it.isWhitespace() && !Character.isISOControl(it) }) return clean
		return null
	}
}
