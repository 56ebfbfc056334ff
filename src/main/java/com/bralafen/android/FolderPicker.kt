/*
 * Builds a screen for choosing the folder a bot works in, on a computer shown by `title`, either
 * from a list of recent workspaces or by browsing folders. All screen data comes from one
 * remembered `WorkspacePickerState`: the UI reads its mode, listing, busy, saving, filter,
 * selected and error fields, and sends navigation through `state.open` and `state.showRecent`. A
 * `LaunchedEffect` keyed on `state.request` and `online` runs `state.load` with the caller's
 * `load` function. The bottom button runs `state.confirm(load, select)` in a coroutine and passes
 * any non-null result to `pick`.
 */
package com.bralafen.android

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.DirListing
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SearchField
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.launch

/**
 * Full-width row that acts as one button. It shows a folder icon, a translated label and a
 * chevron, and `enabled` turns the click on or off.
 */
@Composable
private fun FolderBrowse(enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().plainButton(enabled = enabled, onClick = onClick).padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("folder", size = 18.dp)
        Text(tr("Browse other folders"), Modifier.weight(1f), style = Type.body)
        Symbol("chevron.right", size = 12.dp)
    }
}

/**
 * Centred placeholder for an empty list. The message goes through `tr`, so callers pass the
 * untranslated text.
 */
@Composable
private fun FolderEmpty(message: String) {
    Box(Modifier
        .fillMaxWidth()
        .padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
        Text(tr(message), color = pair(0x626262, 0xABABAB), style = Type.subheadline)
    }
}

/**
 * `load` and `select` are suspend calls that are only passed to the state: `load` goes to
 * `state.load` and `state.confirm`, and `select` goes to `state.confirm`. `pick` gets the path
 * that `confirm` returns, not `state.selected` directly.
 */
@Composable
fun FolderPicker(
    // The folder to browse first: null when the computer named no home folder (BotFolderPicker).
    message: String?,
    online: Boolean,
    title: String,
    load: suspend (String?) -> DirListing,
    select: suspend (String) -> String,
    pick: (String) -> Unit,
) {
    // One state object is kept for the life of this composition, so mode, filter and selection
    // survive recomposition.
    val state = remember { WorkspacePickerState() }
    // The confirm button's click handler is not a suspend context, so it launches `state.confirm`
    // in this scope; the scope is cancelled when `FolderPicker` leaves the composition.
    val scope = rememberCoroutineScope()
    val open = state::open
    val recent = state::showRecent
    val mode = state.mode
    val listing = state.listing
    val browsing = mode == FolderMode.Browse
    // True only in Recent mode, when nothing is loading and the recent list is null or empty. For
    // example, a null listing gives `emptyList()`, which is empty, so this is true. When it is
    // true, only the browse row is shown in place of the search field and list.
    val recentEmpty = mode == FolderMode.Recent && !state.busy && (listing?.recent ?: emptyList()).isEmpty()

    // Back leaves folder browsing for the recent list.
    BackHandler(enabled = browsing) { recent() }

    // The effect restarts whenever `state.request` or `online` changes, and Compose cancels a load
    // still running from the previous keys.
    LaunchedEffect(state.request, online) {
        state.load(online, load)
    }

    Column(Modifier.fillMaxSize()) {
        ModalHeader("Choose workspace")

        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(tr("Your bot will work in this folder."), color = pair(0x626262, 0xABABAB), style = Type.subheadline)

            // Computer
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(pair(0xF4F4F4, 0x202020), RoundedCornerShape(12.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Symbol("desktopcomputer", size = 18.dp)
                Text(title, Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1, style = Type.body)
                Text(tr(if (online) "Connected" else "Disconnected"), color = pair(0x626262, 0xABABAB), style = Type.caption)
            }

            // With no recent workspaces, browsing is offered at the top. It starts at `message`,
            // which may be null.
            if (recentEmpty) FolderBrowse(enabled = !state.saving) { open(message) }

            if (browsing) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton("Recent workspaces", "chevron.left", enabled = !state.saving) { recent() }
                    // Breadcrumb
                    Row(
                        Modifier
                            .weight(1f)
                            .horizontalScroll(rememberScrollState()),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each ancestor becomes a tappable crumb that opens its path. Separators
                        // go only before the second and later crumbs, so three ancestors get two
                        // slashes.
                        val ancestors = state.listing?.ancestors
                        if (ancestors != null) {
                            ancestors.forEachIndexed { index, folder ->
                                if (index > 0) {
                                    Text("/", color = pair(0x717171, 0x909090), style = Type.caption)
                                }
                                Text(
                                    folder.name,
                                    Modifier.padding(8.dp).plainButton(enabled = !state.saving) { open(folder.path) },
                                    maxLines = 1,
                                    style = Type.caption,
                                )
                            }
                        } else {
                            // Without ancestors, show the plain path.
                            val path = state.listing?.path
                            // A null path, such as before any listing arrives, shows the generic
                            // "Folders" label.
                            Text(path ?: tr("Folders"), maxLines = 1, style = Type.caption)
                        }
                    }

                    // Parent button
                    IconButton(
                        "Parent folder",
                        "arrow.up",
                        enabled = state.listing?.parent != null && !state.busy && !state.saving,
                    ) {
                        state.listing?.parent?.let { open(it) }
                    }

                    IconButton("Enter folder path", "pencil", enabled = !state.saving) {
                        // Only toggles the typed-path row below; it does not change mode or the
                        // listing.
                        state.pathOpen = !state.pathOpen
                    }
                }
            }

            // Typed path entry; confirming opens that folder.
            AnimatedVisibility(state.pathOpen) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SearchField(state.pathInput, { state.pathInput = it }, Modifier.weight(1f), placeholder = "Folder path")
                    // The typed text is sent to `open` as it stands, and the button is gated only
                    // on the input being non-empty.
                    IconButton("Open folder", "arrow.right", enabled = state.pathInput.isNotEmpty()) {
                        open(state.pathInput)
                    }
                }
            }

            // The filter text is shared by both modes, and only the placeholder and heading change
            // with the mode.
            if (!recentEmpty) {
                SearchField(
                    state.filter,
                    { state.filter = it },
                    placeholder = if (state.mode == FolderMode.Recent) "Search recent workspaces" else "Filter this folder",
                )

                Text(
                    tr(if (state.mode == FolderMode.Recent) "Recent workspaces" else "Folders"),
                    color = pair(0x626262, 0xABABAB),
                    style = Type.caption,
                )

                if (state.busy) {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        Spinner(20.dp)
                    }
                } else if (state.mode == FolderMode.Recent) {
                    // Recent Workspace rows.
                    val recent = state.listing?.recent ?: emptyList()
                    // This is a case-insensitive substring match on the whole path, and an empty
                    // filter keeps every row because `contains("")` is true.
                    val matches = recent.filter { it.path.contains(state.filter, ignoreCase = true) }
                    Column {
                        matches.forEach { w ->
                            val colour = if (state.selected == w.path) pair(0xF4F4F4, 0x202020) else Color.Transparent
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .background(colour, RoundedCornerShape(12.dp))
                                    .plainButton(enabled = !state.saving) { state.selected = w.path }
                                    .padding(12.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Symbol("folder", size = 18.dp, color = pair(0x626262, 0xABABAB))
                                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    // The name shown is the last non-empty segment, splitting on
                                    // both slash kinds. For example, `"C:\work\app\"` gives
                                    // `"app"`, while `"/"` has no non-empty segment and falls back
                                    // to the full path.
                                    val name = w.path.split("/", "\\").lastOrNull { it.isNotEmpty() } ?: w.path
                                    Text(name, overflow = TextOverflow.Ellipsis, maxLines = 1, style = Type.body)
                                    Text(
                                        w.path,
                                        color = pair(0x626262, 0xABABAB),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = Type.caption,
                                    )
                                }
                                if (state.selected == w.path) {
                                    Symbol("checkmark", size = 16.dp)
                                }
                            }
                        }
                        if (matches.isEmpty()) {
                            // The wording separates "never used anything" (empty filter) from
                            // "filter hid everything".
                            FolderEmpty(if (state.filter.isEmpty()) "Choose a folder to see it here next time." else "No matching folders.")
                        }
                    }
                } else {
                    // Folder rows.
                    val dirs = state.listing?.dirs ?: emptyList()
                    // The browse filter matches folder names only, unlike the recent filter, which
                    // matches full paths.
                    val matches = dirs.filter { it.name.contains(state.filter, ignoreCase = true) }
                    Column {
                        matches.forEach { folder ->
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .plainButton(enabled = !state.saving) { open(folder.path) }
                                    .padding(vertical = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Git folders get a branch icon in place of the plain folder icon.
                                Symbol(
                                    if (folder.isGit) "arrow.triangle.branch" else "folder",
                                    size = 18.dp,
                                    color = pair(0x626262, 0xABABAB),
                                )
                                Text(
                                    folder.name,
                                    Modifier.weight(1f),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = Type.body,
                                )
                                Symbol("chevron.right", size = 12.dp, color = pair(0x717171, 0x909090))
                            }
                        }
                        // This is skipped while `listing` is null, so no empty text appears before
                        // a listing exists.
                        if (state.listing != null && matches.isEmpty()) {
                            FolderEmpty(if (state.filter.isEmpty()) "No subfolders. You can use this folder." else "No matching folders.")
                        }
                    }
                }
            }

            // Error line.
            state.error?.let { error ->
                Text(tr(error), color = pair(0xC23A2B, 0xF0A7A7), style = Type.subheadline)
            }

            // Browse affordance stays below the recent results.
            if (state.mode == FolderMode.Recent && !recentEmpty) {
                // When there are recent results, browsing moves below them and starts at the same
                // `message` folder.
                FolderBrowse(enabled = !state.saving) { open(message) }
            }

            // Keeps the last row from sitting flush against the bottom bar when scrolled to the
            // end.
            Spacer(Modifier.height(12.dp))
        }

        // Selected path area.
        Row(
            Modifier
                .fillMaxWidth()
                .background(pair(0xF4F4F4, 0x202020))
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label depends on mode, but both modes show `state.selected`, and an empty string
            // falls back to "Choose a folder".
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    tr(if (state.mode == FolderMode.Recent) "Selected folder" else "Current folder"),
                    color = pair(0x626262, 0xABABAB),
                    style = Type.caption,
                )
                Text(
                    state.selected.ifEmpty { tr("Choose a folder") },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.caption,
                )
            }

            val buttonLabel = if (state.saving) "Saving…" else "Use this folder"
            // Confirming needs a non-empty selection, a connected computer, and no load or save in
            // progress.
            val buttonEnabled = state.selected.isNotEmpty() && online && !state.busy && !state.saving
            PrimaryButton(buttonLabel, enabled = buttonEnabled) {
                scope.launch {
                    val path = state.confirm(load, select)
                    // A null result from `confirm` leaves the picker open without calling `pick`.
                    // A non-null path is passed on, and it may differ from `state.selected`.
                    if (path != null) {
                        pick(path)
                    }
                }
            }
        }
    }
}
