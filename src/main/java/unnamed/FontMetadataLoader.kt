package unnamed

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

/**
 * The font config's metadata loader: [load] runs on [executor] (set under [lock]) and hands on to
 * the loader EmojiCompat's config holds (protected there, so read reflectively).
 */
class FontMetadataLoader(private val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        val getter = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
        getter.isAccessible = true
        (getter.invoke(config) as EmojiCompat.MetadataRepoLoader).load(callback)
    }
}
