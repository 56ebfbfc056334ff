package unnamed

/**
 * A card or details sheet asked for in the chat: the bot's id, then what to open (the task, or the
 * id of the request to show).
 */
typealias CardRequest = Pair<String, Any?>
