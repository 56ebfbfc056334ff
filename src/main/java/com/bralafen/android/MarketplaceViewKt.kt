/*
 * Builds the Apps screen: a header summarising what is installed, category chips, one lazy list of
 * recommended apps, apps and skills, an error line and a search box, plus sheets driven by their
 * own state values. MarketplaceView fades between this page and the installed list. The page
 * prefers the store's market feed and filters it locally; while the feed is missing it falls back
 * to a paged connector search and a separate skill list. Opening a connector first sets the shared
 * `opening` state, then a load fills it from a name-keyed cache or a shared in-flight fetch. The
 * load only writes if that same sheet is still open. reloadApps refreshes the feed after installs.
 */
package com.bralafen.android

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.InstalledSkill
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketFeed
import com.bralafen.android.core.`MarketFeed$Recommended`
import com.bralafen.android.core.MarketItem
import com.bralafen.android.core.MarketSkill
import com.bralafen.android.design.CategoryChips
import com.bralafen.android.design.CircleButton
import com.bralafen.android.design.Edge
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.ScrollEdges
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.AnnotatedValue
import unnamed.ComposerAdapter
import unnamed.MarketplaceContent

/** A connector row; [onOpen] gets `true` for the install button and `false` for a tap on the row. */
@Composable
internal fun AppRow(connector: MarketConnector, subtitle: String? = null, onOpen: (Boolean) -> Unit) {
    // The detail line uses the subtitle, then the description, then the name; an auth label passed
    // through tr is put in front, so "OAuth" and "Reads files" become "OAuth · Reads files".
    var detail = subtitle ?: connector.description ?: connector.name
    val withAuth = connector.authLabel?.let { tr(it) + " · " + detail }
    if (withAuth != null) detail = withAuth
    // Installed connectors get a null connect action, so only uninstalled ones can report `true`
    // to onOpen.
    val onConnect: (() -> Unit)? = if (connector.installed) null else { { onOpen(true) } }
    MarketRow(
        connector.title,
        detail,
        connector.installed,
        false,
        null,
        onConnect,
        { ServiceLogo(connector.name, null) },
    ) { onOpen(false) }
}

/** Page heading: close button, computer badge, title and host, plus a summary of what is installed. */
@Composable
private fun Header(
    s: AppState,
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // The Close button dismisses the surrounding modal; onClose is only called from the installed
    // summary row.
    val dismiss = LocalDismissModal.current
    // Missing plugins count as empty lists, so total is 0 and the summary row is hidden.
    val connectors = s.plugins?.connectors ?: emptyList()
    val skills = s.plugins?.skills ?: emptyList()
    val total = connectors.size + skills.size
    Column(modifier.padding(top = 32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircleButton("Close", "xmark") { dismiss() }
            ComputerBadge(s.hello?.text("device"), s.computer.color, 32.dp)
            Column(Modifier.weight(1f)) {
                Text(
                    tr("Apps"),
                    color = pair(0x141414L, 0xF2F2F2L),
                    style = Type.title2.semibold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    s.hostName,
                    color = pair(0x626262L, 0xABABABL),
                    style = Type.subheadline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (total > 0) {
            Row(
                Modifier.plainButton { onClose() },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Overlapping logos: up to three installed apps, topped up with skill glyphs.
                Row(horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
                    connectors.take(3).forEach { connector ->
                        ServiceLogo(connector.name, connector.registryName, size = 26.dp)
                    }
                    // Skill glyphs only fill the slots the connectors leave. With 1 connector and
                    // 5 skills, that is 1 logo and min(5, 2) = 2 glyphs. With 4 connectors,
                    // maxOf(0, -1) gives 0 glyphs.
                    repeat(minOf(skills.size, maxOf(0, 3 - connectors.size))) {
                        Box(Modifier.size(26.dp)) {
                            SkillGlyph()
                        }
                    }
                }
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // The placeholder is replaced after translation, so each translated string
                    // must keep the literal {count}.
                    Text(
                        tr("{count} installed").replace("{count}", total.toString()),
                        color = pair(0x626262L, 0xABABABL),
                        style = Type.body,
                    )
                    Text(tr("Apps & skills"), color = pair(0x626262L, 0xABABABL), style = Type.caption)
                }
                Symbol("chevron.right", size = 13f, color = pair(0x717171L, 0x909090L))
            }
        }
    }
}

/** Fetches [connector]'s full info (the page's cache, then a fetch in flight, then a new one) into the sheet still showing it. */
internal suspend fun loadMarketConnector(
    store: AppStore,
    cache: MutableMap<String, MarketConnector>,
    inflight: MutableMap<String, CompletableDeferred<MarketConnector>>,
    opening: MutableState<ConnectorOpening?>,
    connector: MarketConnector,
    install: Boolean,
) {
    try {
        // Lookup order is cache, then an in-flight fetch for the same name, then a new fetch.
        // Awaiting another call's deferred rethrows that fetch's failure into this call.
        val full = cache[connector.name] ?: inflight[connector.name]?.await() ?: run {
            val pending = CompletableDeferred<MarketConnector>()
            // The deferred is registered before the network call so that concurrent opens of the
            // same name await it instead of fetching again.
            inflight[connector.name] = pending
            try {
                try {
                    val fetched = store.connectorInfo(connector.name)
                    // The result is cached before waiters are released, so later calls hit the
                    // cache directly.
                    cache[connector.name] = fetched
                    pending.complete(fetched)
                    fetched
                } catch (e: Exception) {
                    // Waiters fail with the same exception, and the rethrow sends this call to the
                    // outer catch so the sheet shows the error.
                    pending.completeExceptionally(e)
                    throw e
                }
            } finally {
                // The in-flight entry is removed after success or failure, so a later open reads
                // the cache or retries with a fresh fetch.
                inflight.remove(connector.name)
            }
        }
        val current = opening.value
        // The id pairs the mode with the name, e.g. installing "notes" gives "install/notes" and
        // viewing it gives "view/notes".
        val id = (if (install) "install" else "view") + "/" + connector.name
        // Only fill in the sheet that is still showing this connector.
        if (current != null && current.id == id && current.full == null) {
            // Both item and full take the fetched connector, and any earlier error is cleared.
            opening.value = current.copy(item = full, full = full, error = null)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it ends the coroutine instead of showing up as a load error.
        throw e
    } catch (e: Exception) {
        val current = opening.value
        val id = (if (install) "install" else "view") + "/" + connector.name
        if (current != null && current.id == id && current.full == null) {
            // When the exception has no message, a fallback naming the connector's title is used.
            opening.value = current.copy(error = e.message ?: "Couldn't load " + connector.title + ".")
        }
    }
}

/** Opens [connector]'s sheet at once, loading its full info where the listed one isn't enough. */
internal suspend fun openMarketConnector(
    store: AppStore,
    cache: MutableMap<String, MarketConnector>,
    inflight: MutableMap<String, CompletableDeferred<MarketConnector>>,
    opening: MutableState<ConnectorOpening?>,
    connector: MarketConnector,
    install: Boolean,
) {
    // Lowercasing with Locale.ROOT keeps the "authorization" match independent of the device
    // language.
    val needsAuth = connector.options.any { option ->
        option.inputs.any { it.required && it.name.lowercase(Locale.ROOT) == "authorization" }
    }
    // Listed options are enough unless one needs an authorization input; otherwise use the full info.
    val full = if (connector.options.isNotEmpty() && !needsAuth) connector else cache[connector.name]
    // The sheet opens at once with the listed connector as its item; full stays null until loaded,
    // which is what loadMarketConnector checks before writing.
    opening.value = ConnectorOpening(full ?: connector, install, full, null)
    // Suspends the caller until the fetch finishes or fails; the result arrives through `opening`.
    if (full == null) loadMarketConnector(store, cache, inflight, opening, connector, install)
}

/**
 * The page's reload after the install sheet changes what is installed (ActionDispatcher kind 6).
 * Before the feed has loaded, only the fallback search is refreshed. A failed feed reload is
 * ignored, so the previous list stays on screen.
 */
internal suspend fun reloadApps(
    store: AppStore,
    catalog: ConnectorCatalog<*>,
    needle: String,
    marketItems: MutableState<List<MarketItem>?>,
) {
    // A null feed means it never loaded, so only the connector search is rerun with the current
    // needle.
    if (marketItems.value == null) {
        catalog.load(needle)
        return
    }
    try {
        marketItems.value = store.marketCatalog()
    } catch (e: Exception) {
    }
}

/** The searchable marketplace of apps and skills. */
@Composable
private fun MarketplacePage(
    s: AppState,
    store: AppStore,
    onShowInstalled: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    // Remembered per store; items are keyed by connector name, and each search is given the text
    // and a paging cursor.
    val catalog = remember(store) {
        ConnectorCatalog({ connector: MarketConnector -> connector.name }) { text: String, cursor: String? ->
            store.searchConnectors(text, cursor)
        }
    }
    // Null until the feed loads; `loaded`, the list sources and the search box behaviour all
    // switch on it.
    val marketItems = remember { mutableStateOf<List<MarketItem>?>(null) }
    // Starts true and is cleared in the load effect's finally, after success or failure.
    val loading = remember { mutableStateOf(true) }
    val recommendedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val skillList = remember { mutableStateOf<List<MarketSkill>>(emptyList()) }
    val firstLoad = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val opening = remember { mutableStateOf<ConnectorOpening?>(null) }
    val selectedSource = remember { mutableStateOf<String?>(null) }
    // Fully loaded connectors by name, and fetches still in flight so repeated opens share one request.
    val cache = remember { mutableMapOf<String, MarketConnector>() }
    val inflight = remember { mutableMapOf<String, CompletableDeferred<MarketConnector>>() }
    val showCustom = remember { mutableStateOf(false) }
    val showAddSkill = remember { mutableStateOf(false) }
    val skillRef = remember { mutableStateOf<SkillRef?>(null) }
    val category = remember { mutableStateOf<String?>(null) }
    val listState = remember { LazyListState(0, 0) }
    val context = LocalContext.current
    // The trimmed query keys the load effect, so every edit reruns it.
    val needle = query.value.trim()
    val loaded = marketItems.value != null

    suspend fun loadConnector(connector: MarketConnector, install: Boolean) =
        loadMarketConnector(store, cache, inflight, opening, connector, install)

    suspend fun openConnector(connector: MarketConnector, install: Boolean) =
        openMarketConnector(store, cache, inflight, opening, connector, install)

    LaunchedEffect(store) {
        // Runs once per store; it feeds the plugin counts that Header reads from s.plugins.
        store.refreshPlugins()
    }
    // The feed is fetched only while it is null. After a success, later reruns only recompute the
    // device recommendations. After a failure, each query change retries the feed and, if that
    // fails again, falls back to searching and loading the skill list.
    LaunchedEffect(store, context, catalog, needle) {
        try {
            if (marketItems.value == null) marketItems.value = store.marketCatalog()
            // The feed's apps whose Android app is on this device (LoadCatalogEffect's step).
            @Suppress("UNCHECKED_CAST")
            recommendedIds.value = InstalledApps.recommended(context, marketItems.value.orEmpty()) as Set<String>
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message
            // Without the feed, apps come from a server-side search for the current needle.
            catalog.load(needle)
            // Without the feed, the skills come from their own list (LoadCatalogEffect's fallback).
            try {
                skillList.value = marketSkills(store)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "Couldn't load skills."
            }
        } finally {
            // Both flags clear even when loading fails, so the page stops showing its initial
            // loading state.
            loading.value = false
            firstLoad.value = false
        }
    }

    val feedItems = marketItems.value ?: emptyList()
    val marketSkills = feedItems.mapNotNull { it.skill }
    var marketConnectors = feedItems.mapNotNull { it.connector }
    // Skills come from the feed when loaded, otherwise from the fallback list; either way the
    // needle filters them case-insensitively on name or description.
    var skills = if (loaded) marketSkills else skillList.value
    if (needle.isNotEmpty()) {
        skills = skills.filter {
            it.name.contains(needle, ignoreCase = true) || it.description.contains(needle, ignoreCase = true)
        }
    }
    // Unloaded pages show the search results as returned; loaded pages filter the feed's
    // connectors locally on title or description, with a null description treated as empty.
    val apps = if (!loaded) {
        catalog.items.items
    } else {
        if (needle.isNotEmpty()) {
            marketConnectors = marketConnectors.filter {
                it.title.contains(needle, ignoreCase = true) ||
                    (it.description ?: "").contains(needle, ignoreCase = true)
            }
        }
        marketConnectors
    }

    // Recommendations only appear with a loaded feed and an empty query. Only uninstalled app
    // items that have a connector are kept. If the first recommender is in the feed, its title
    // becomes the "via" text. Otherwise the item is kept only if the host flags it or its id is in
    // the device set.
    val recommended: List<AnnotatedValue> = if (loaded && needle.isEmpty()) {
        val feed = marketItems.value ?: emptyList()
        val deviceIds = recommendedIds.value
        feed.mapNotNull { item ->
            if (item.kind != "app" || item.installed == true) return@mapNotNull null
            val connector = item.connector ?: return@mapNotNull null
            val viaId = item.recommenders?.firstOrNull()
            if (viaId != null) {
                val viaTitle = feed.firstOrNull { it.id == viaId }?.title
                if (viaTitle != null) return@mapNotNull `MarketFeed$Recommended`(connector, viaTitle)
            }
            if (item.recommended == true || deviceIds.contains(item.id)) {
                `MarketFeed$Recommended`(connector, null)
            } else {
                null
            }
        }.map { rec ->
            val item = (marketItems.value ?: emptyList()).firstOrNull { it.connector?.name == rec.connector.name }
            // Who recommended it: another connector, the host, this device, or host and device together.
            var via = RecommendedVia.Device
            if (item != null) {
                if (!item.recommenders.isNullOrEmpty() && feed.any { it.id == item.recommenders?.firstOrNull() }) {
                    via = RecommendedVia.Connector
                } else if (item.recommended == true && recommendedIds.value.contains(item.id)) {
                    via = RecommendedVia.Both
                } else if (item.recommended == true) {
                    via = RecommendedVia.Host
                }
            }
            AnnotatedValue(rec, via)
        }
    } else {
        emptyList()
    }

    // Categories come only from a loaded feed; the chips below show only when there are at least
    // two.
    val categories = if (loaded) MarketFeed.categories(marketItems.value ?: emptyList()) else emptyList()

    Box(Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L))) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // At 760dp or wider the gutters are 44dp, otherwise 16dp; the list's content padding
            // follows the same rule.
            val wide = maxWidth >= 760.dp
            val gutter = Modifier.padding(horizontal = if (wide) 44.dp else 16.dp)
            Column(
                Modifier.fillMaxSize().padding(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Header(s, gutter, onShowInstalled)
                if (categories.size > 1) {
                    CategoryChips(category.value, categories, gutter) { category.value = it }
                }
                ScrollEdges(listState, Modifier.weight(1f), edges = setOf(Edge.Top)) {
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = if (wide) 44.dp else 16.dp),
                    ) {
                        // The first commit's feed (MarketplaceContent state 1): with the feed loaded and no
                        // query it groups the apps and skills by category, only the chosen category's.
                        feedFrom(
                            MarketplaceContent(
                                needle, loaded, recommended, skills, apps, catalog, category, showCustom, showAddSkill,
                                scope, cache, inflight, store, opening, loading, marketItems, s, selectedSource, skillRef,
                                error, firstLoad,
                            ),
                        )
                    }
                }
                Box(gutter.padding(bottom = 4.dp)) {
                    // The page's own error wins over the search's error, and the message is passed
                    // through tr before display.
                    val message = error.value ?: catalog.error
                    if (message != null) {
                        Text(tr(message), color = pair(0xC23A2BL, 0xF0A7A7L), style = Type.footnote)
                    }
                }
                // Submitting or clearing only reruns the server search before the feed loads; with
                // the feed loaded, filtering happens locally from the query.
                SearchBox(
                    query.value,
                    { query.value = it },
                    gutter,
                    onSubmit = { if (!loaded) scope.launch { submit(catalog, needle) } },
                    onClear = {
                        query.value = ""
                        if (!loaded) scope.launch { submit(catalog, "") }
                    },
                )
            }
        }
    }

    // Dismissing sets opening to null, which also makes any load still running skip its write.
    BralafenSheet(opening.value, { opening.value = null }) { current ->
        // The first commit's sheet of an opening: the install sheet, whose changes reload the page
        // (ActionDispatcher kind 6), or the loading sheet, whose Try again retries (kind 7).
        ConnectorOpeningContent(s, store, scope, catalog, needle, cache, inflight, marketItems, opening)
            .invoke(current, ComposerAdapter.of(currentComposer), 0)
    }
    // Each sheet is shown from its own state and clears that state on dismiss.
    BralafenSheet(showCustom.value, { showCustom.value = false }) {
        CustomConnectorSheet(s, store)
    }
    BralafenSheet(skillRef.value, { skillRef.value = null }) { ref ->
        SkillSheet(ref, s, store)
    }
    BralafenSheet(showAddSkill.value, { showAddSkill.value = false }) {
        NewSkillSheet(store)
    }
}

/** The Apps marketplace, switching to the installed list and back. */
@Composable
fun MarketplaceView(s: AppState, store: AppStore) {
    // false shows the marketplace and true the installed list; the page's summary row sets it to
    // true, and the installed view's callback sets it back.
    var mode by remember { mutableStateOf(false) }
    AnimatedContent(mode, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "Apps") { installed ->
        if (installed) {
            InstalledView(s, store) { mode = false }
        } else {
            MarketplacePage(s, store) { mode = true }
        }
    }
}

/**
 * A 44dp search row; the keyboard's Search action calls onSubmit, and the clear button only
 * appears while there is text, labelled with the translated "Clear search" for accessibility.
 */
@Composable
private fun SearchBox(
    text: String,
    onChange: (String) -> Unit,
    modifier: Modifier,
    onSubmit: () -> Unit,
    onClear: () -> Unit,
) {
    val clearLabel = tr("Clear search")
    Row(
        modifier.fillMaxWidth().height(44.dp).clipToBounds().background(pair(0xF4F4F4L, 0x202020L))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol("magnifyingglass", size = 18f, color = pair(0x626262L, 0xABABABL))
        PlainTextField(
            text,
            onChange,
            Modifier.weight(1f),
            "Search apps and skills",
            singleLine = true,
            imeAction = ImeAction.Search,
            keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
        )
        if (text.isNotEmpty()) {
            Box(Modifier.plainButton { onClear() }.semantics { contentDescription = clearLabel }) {
                Symbol("xmark.circle.fill", size = 18f, color = pair(0x717171L, 0x909090L))
            }
        }
    }
}

/**
 * A skill row; it counts as installed when the skill says so or when an installed skill's id
 * equals its source lowercased.
 */
@Composable
internal fun SkillRow(
    skill: MarketSkill,
    installedSkills: List<InstalledSkill>,
    selectedSource: String?,
    onInstall: (MarketSkill) -> Unit,
    onOpen: (MarketSkill) -> Unit,
) {
    // E.g. source "Team/Notes" matches an installed skill with id "team/notes"; Locale.ROOT keeps
    // the comparison independent of the device language.
    val installed = skill.installed || installedSkills.any { it.id == skill.source.lowercase(Locale.ROOT) }
    // The row is marked selected when its source equals selectedSource. Its install action always
    // exists but does nothing once the skill is installed, unlike AppRow's null action.
    MarketRow(
        skill.name,
        skill.description,
        installed,
        selectedSource == skill.source,
        null,
        { if (!installed) onInstall(skill) },
        { SkillGlyph() },
    ) { onOpen(skill) }
}
