package unnamed

/** The background emoji loader is EmojiInitializer (EmojiCompat's default loader). */
typealias BackgroundEmojiLoader = EmojiInitializer
