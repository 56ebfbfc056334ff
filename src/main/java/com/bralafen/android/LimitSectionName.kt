package com.bralafen.android

/** Caps a section name at 40 code points. */
internal object LimitSectionName : Function1<String, String> {
	/**
	 * Counts code points, so a surrogate pair is never cut in half.
	 */
	override fun invoke(clean: String): String =
		if (clean.codePointCount(0, clean.length) <= 40) clean
		else clean.substring(0, clean.offsetByCodePoints(0, 40))
}
