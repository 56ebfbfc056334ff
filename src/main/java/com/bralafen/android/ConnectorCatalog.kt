/*
 * Pages through a searchable connector list, keeping the results, next cursor, loading flags and
 * error in Compose state. load starts a fresh search and bumps a request counter; loadMore reuses
 * the stored query and cursor and only captures the counter. After each fetch, results are dropped
 * if the counter has moved, so a newer load beats older calls still in flight. loadMore does
 * nothing while a load or another loadMore runs, or once no cursor is left.
 */
package com.bralafen.android

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.CatalogPage
import java.util.concurrent.CancellationException

class ConnectorCatalog<T>(
    private val id: (T) -> String,
    private val fetch: suspend (query: String, cursor: String?) -> Pair<List<T>, String?>
) {
    var items by mutableStateOf(CatalogPage<T>())
        private set

    var cursor by mutableStateOf<String?>(null)
        private set

    var loading by mutableStateOf(true)
        private set

    private var loadingMore by mutableStateOf(false)

    var error by mutableStateOf<String?>(null)
        private set

    /**
     * Bumped only by load; any fetch whose captured value no longer matches is treated as stale
     * and changes nothing.
     */
    private var request = 0
    private var query = ""

    suspend fun load(query: String) {
        val requestId = request + 1
        request = requestId
        this.query = query
        loading = true
        loadingMore = false

        try {
            val (list, next) = fetch(query, null)
            // A later load started while this fetch was running, so its results win and these are
            // discarded.
            if (request != requestId) return

            items = CatalogPage<T>().append(id, list)
            // A blank cursor counts as no further pages: "" or " " become null, which makes
            // loadMore return early.
            cursor = next?.takeIf { it.isNotBlank() }
            error = null
        } catch (caught: CancellationException) {
            throw caught
        } catch (caught: Exception) {
            if (request != requestId) return

            items = CatalogPage()
            cursor = null
            error = caught.message ?: "Couldn't load connectors."
        } finally {
            // Only the newest load clears loading, so an older call finishing late cannot hide the
            // newer one's progress.
            if (request == requestId) {
                loading = false
            }
        }
    }

    suspend fun loadMore() {
        val next = cursor
        if (loading || loadingMore || next == null) return

        val requestId = request
        loadingMore = true
        error = null
        try {
            val (list, nextCursor) = fetch(query, next)
            // Pages fetched for a query that a new load has since replaced are not appended.
            if (request != requestId) return

            items = items.append(id, list)
            cursor = nextCursor?.takeIf { it.isNotBlank() }
        } catch (caught: CancellationException) {
            throw caught
        } catch (caught: Exception) {
            if (request == requestId) {
                error = caught.message ?: "Couldn't load more connectors."
            }
        } finally {
            if (request == requestId) {
                loadingMore = false
            }
        }
    }
}
