package unnamed

/** EmojiCompat's metadata load callback. */
typealias MetadataLoadCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
