/*
 * Wraps an emoji metadata loader callback so that the executor running the load is shut down once
 * a result arrives. Each callback forwards to the wrapped one and shuts the executor down in
 * finally, so the shutdown happens even if the wrapped call throws.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

/** Hands the load's result on to [callback], then shuts [executor] down either way. */
class ShutdownOnLoadCallback(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
