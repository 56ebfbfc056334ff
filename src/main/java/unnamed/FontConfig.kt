package unnamed

import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** EmojiCompat's font-request config, with its metadata loader as [FontMetadataLoader]. */
class FontConfig(config: FontRequestEmojiCompatConfig) {
    @JvmField
    val metadataLoader: FontMetadataLoader = FontMetadataLoader(config)
}
