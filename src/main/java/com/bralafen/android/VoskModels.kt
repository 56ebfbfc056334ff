/*
 * Installs the bundled English speech model from app assets into no-backup storage on first use
 * and returns its directory afterward. A mutex serializes callers. A ".complete" marker file,
 * written only after extraction and verification, shows that the installed copy is usable.
 */
package com.bralafen.android

import android.content.Context
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.coroutineContext

internal object VoskModels {
    private val lock = Mutex()

    suspend fun english(context: Context): File {
        // Holding the lock means a second caller waits, then finds the marker and returns early
        // instead of extracting into the same pending directory.
        lock.withLock {
            val destination = File(context.noBackupFilesDir, "voice-models/en-us-0.15")
            if (File(destination, ".complete").isFile) return destination
            // Extract into a scratch directory first, then swap it in once the model is verified.
            val pending = File(destination.parentFile, "en-us-0.15-pending")
            // Clears leftovers from an extraction that was interrupted earlier.
            pending.deleteRecursively()
            pending.mkdirs()
            try {
                copyAssets(context, "voice/vosk-model-small-en-us-0.15", pending)
                // Throws IllegalStateException if either key model file is missing; the
                // destination is not touched before this point.
                check(
                    File(pending, "am/final.mdl").isFile &&
                        File(pending, "conf/model.conf").isFile,
                )
                File(pending, ".complete").writeText("0.15")
                // Removes any earlier destination that lacks the marker, so the rename has an
                // empty target.
                destination.deleteRecursively()
                check(pending.renameTo(destination))
            } finally {
                // After a successful rename this finds nothing to delete; after a failure or
                // cancellation it discards the partial copy.
                pending.deleteRecursively()
            }
            return destination
        }
    }

    // Recursively copies an asset directory; entries without children are treated as files.
    private suspend fun copyAssets(context: Context, asset: String, destination: File) {
        context.assets.list(asset).orEmpty().forEach { child ->
            coroutineContext.ensureActive()
            val childAsset = "$asset/$child"
            val output = File(destination, child)
            val nested = context.assets.list(childAsset).orEmpty()
            // Entries with no listed children are copied as plain files.
            if (nested.isEmpty()) {
                context.assets.open(childAsset).use { input ->
                    output.outputStream().use { input.copyTo(it) }
                }
            } else {
                output.mkdirs()
                copyAssets(context, childAsset, output)
            }
        }
    }
}
