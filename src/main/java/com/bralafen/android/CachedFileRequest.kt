/*
 * Returns a local file for an id, calling fetch only when the store's destination lacks a file of
 * the expected size.
 */
package com.bralafen.android

import com.bralafen.android.core.HostFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

internal class CachedFileRequest(
    private val store: AppStore,
    private val id: String,
    private val size: Long,
    private val fetch: suspend (HostFiles, File) -> Unit,
) {
    suspend fun run(): File {
        // Requests for the same id run one at a time.
        val lock = store.downloadLocks.getOrPut(id) { Mutex() }
        lock.withLock {
            val destination = withContext(Dispatchers.IO) { store.destinationFor(id) }
            // A file of any other length, such as an interrupted fetch, is fetched again.
            if (destination.exists() && destination.length() == size) return destination
            fetch(HostFiles(store.ready()), destination)
            // Trimming follows each fetch while the lock is still held.
            withContext(Dispatchers.IO) { store.trimDownloadCache() }
            return destination
        }
    }
}
