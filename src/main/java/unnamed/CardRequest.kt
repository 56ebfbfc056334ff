package unnamed

/** A card asked for in the chat: the bot's id and the task or document it belongs to. */
typealias CardRequest = Pair<String, String>
