package com.bralafen.android.core

/**
 * Text as a voice reads it: a bot's markdown without its markup, and long text cut into pieces a
 * speech engine takes at once (speechClips).
 */
object SpokenText {
    private val fence = Regex("(?s)```.*?(```|$)")
    private val image = Regex("!\\[([^\\]]*)]\\([^)]*\\)")
    private val link = Regex("\\[([^\\]]*)]\\([^)]*\\)")
    private val emphasis = Regex("(\\*\\*|__|\\*|_|~~|`)")
    private val heading = Regex("^\\s{0,3}#{1,6}\\s+")
    private val bullet = Regex("^\\s*([-*+]|\\d+\\.)\\s+")
    private val quote = Regex("^\\s*>\\s?")
    private val rule = Regex("^\\s*([-*_])(\\s*\\1){2,}\\s*$")
    private val tableSeparator = Regex("^\\s*\\|?\\s*:?-+:?\\s*(\\|\\s*:?-+:?\\s*)*\\|?\\s*$")

    /** [markdown] as plain sentences: code blocks, rules and markup dropped, links read by their text. */
    fun from(markdown: String): String =
        markdown.replace(fence, "\n").lines().mapNotNull { raw ->
            if (rule.matches(raw) || tableSeparator.matches(raw)) return@mapNotNull null
            var line = raw.replace(heading, "").replace(bullet, "").replace(quote, "")
            if (line.trim().startsWith("|")) line = line.trim().trim('|').split('|').joinToString(", ") { it.trim() }
            line = line.replace(image, "$1").replace(link, "$1").replace(emphasis, "").trim()
            line.ifEmpty { null }
        }.joinToString("\n")

    /**
     * [text] cut into consecutive pieces of at most [limit] characters that together are [text]:
     * each piece ends after the last space that fits, or at the limit when none does.
     */
    fun chunks(limit: Int, text: String): List<String> {
        require(limit > 0)
        val pieces = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            var end = minOf(start + limit, text.length)
            if (end < text.length) {
                val space = text.lastIndexOf(' ', end - 1)
                if (space >= start) end = space + 1
            }
            pieces.add(text.substring(start, end))
            start = end
        }
        return pieces
    }
}
