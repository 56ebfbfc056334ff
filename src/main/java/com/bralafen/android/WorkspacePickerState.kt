/*
 * Holds the Compose-observable state of a folder picker that switches between a recent-folders
 * view and browsing a directory, fetches listings through a caller-supplied suspend function, and
 * resolves the chosen folder on confirm. open and showRecent reset the selection, filter and path
 * box and bump the observable request counter. load and confirm compare the generation counter so
 * that results from a superseded load are dropped. While confirm is saving, mode changes are
 * ignored.
 */
package com.bralafen.android

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bralafen.android.core.DirListing
import java.util.concurrent.CancellationException

class WorkspacePickerState {
    private val modeState = mutableStateOf(FolderMode.Recent)
    private val pathState = mutableStateOf<String?>(null)
    private val listingState = mutableStateOf<DirListing?>(null)
    private val selectedState = mutableStateOf("")
    private val filterState = mutableStateOf("")
    private val errorState = mutableStateOf<String?>(null)
    /**
     * busy starts true, so confirm refuses until the first load finishes.
     */
    private val busyState = mutableStateOf(true)
    private val savingState = mutableStateOf(false)
    private val pathOpenState = mutableStateOf(false)
    private val pathInputState = mutableStateOf("")
    private val requestState = mutableIntStateOf(0)

    // Bumped on every load so that results of an older load are ignored.
    private var generation = 0

    val mode: FolderMode
        get() = modeState.value

    val listing: DirListing?
        get() = listingState.value

    val error: String?
        get() = errorState.value

    val saving: Boolean
        get() = savingState.value

    var busy: Boolean
        get() = busyState.value
        private set(value) {
            busyState.value = value
        }

    val request: Int
        get() = requestState.intValue

    var selected: String
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }

    var filter: String
        get() = filterState.value
        set(value) {
            filterState.value = value
        }

    var pathOpen: Boolean
        get() = pathOpenState.value
        set(value) {
            pathOpenState.value = value
        }

    var pathInput: String
        get() = pathInputState.value
        set(value) {
            pathInputState.value = value
        }

    suspend fun load(canBrowse: Boolean, list: suspend (String?) -> DirListing) {
        // Claiming a new generation here makes any load or confirm already in flight discard its
        // result when it completes.
        val request = ++generation
        listingState.value = null
        errorState.value = null
        busy = true
        try {
            if (!canBrowse) {
                // error throws IllegalStateException, which the generic catch below stores as the
                // message while finally still clears busy.
                error("Connect to this computer to browse its folders.")
            }
            val next = list(pathState.value)
            if (request != generation) return
            listingState.value = next
            // In Browse mode the opened folder itself becomes the selection, so confirm can choose
            // it without picking a child.
            if (mode == FolderMode.Browse) selected = next.path
        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation is not shown as a folder error; finally
            // still clears busy if this is the current generation.
            throw cancel
        } catch (error: Exception) {
            if (request == generation) errorState.value = error.message ?: "Couldn't open this folder."
        } finally {
            if (request == generation) busy = false
        }
    }

    suspend fun confirm(list: suspend (String?) -> DirListing, recent: suspend (String) -> String): String? {
        // Returns null without side effects while saving, while a load is pending, or when nothing
        // is selected.
        if (saving || busy || selected.isEmpty()) return null
        val request = generation
        savingState.value = true
        errorState.value = null
        try {
            // A listing with a non-null recent field goes through recent; otherwise the selection
            // is listed and the listing's own path is returned.
            val path = if (listing?.recent != null) recent(selected) else list(selected).path
            // If a load started meanwhile, generation has moved on and null is returned instead of
            // a stale path.
            return path.takeIf { request == generation }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            errorState.value = error.message ?: "Couldn't open this folder."
            return null
        } finally {
            savingState.value = false
        }
    }

    fun open(path: String?) {
        // Ignored while confirm is saving, so the mode and path cannot change under it.
        if (saving) return
        modeState.value = FolderMode.Browse
        pathState.value = path
        selected = ""
        filter = ""
        pathOpen = false
        // Incrementing request changes an observable value even when the path is unchanged.
        requestState.intValue = requestState.intValue + 1
    }

    fun showRecent() {
        if (saving) return
        modeState.value = FolderMode.Recent
        pathState.value = null
        selected = ""
        filter = ""
        pathOpen = false
        requestState.intValue = requestState.intValue + 1
    }
}
