/*
 * Renders the marketplace feed's item lists and hands their intervals to Compose's LazyColumn.
 * feedFrom turns each interval of a built list into an items block. Each row class is a
 * four-argument function that Compose calls with the item scope, the index, the composer and the
 * change flags. It reads the item at that index from its captured list, casts it, and composes an
 * AppRow or a skill row. App taps start openMarketConnector on the captured scope, passing the
 * cache, the in-flight map and the opening state the row was built with. Skill rows write the
 * chosen source and a SkillRef into their states.
 */
package com.bralafen.android

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.`MarketFeed$Entry$App`
import com.bralafen.android.core.`MarketFeed$Entry$Skill`
import com.bralafen.android.core.`MarketFeed$Recommended`
import com.bralafen.android.core.MarketSkill
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnnotatedValue
import unnamed.ComposeScope
import unnamed.ComposerAdapter
import unnamed.CounterOwner
import unnamed.MenuActionLambda
import unnamed.SingleArgFunction

/*
 * The marketplace feed's row classes that MarketplaceContent (state 1) builds, written from its calls
 * (kotlinc's classes of the feed's items(list) { } blocks; no file holds them), and the hand-on of its
 * item list to Compose's LazyColumn.
 */

/** Compose's LazyListScope filled from a builder of the decompiled list's intervals (ComposeScope). */
internal fun LazyListScope.feedFrom(content: SingleArgFunction) {
    // The builder runs once through ComposeScope. Its holder keeps parallel lists: starts holds
    // each interval's first index and values holds the interval itself, while size is the list's
    // total count.
    val holder = ComposeScope(content).holder
    for (i in holder.values.indices) {
        // Interval i runs from its start up to the next start, or to holder.size for the last one.
        // For example, with starts [0, 3] and size 5, the first interval has 3 items and the
        // second has 2.
        val start = holder.starts[i] as Int
        val end = if (i + 1 < holder.starts.size) holder.starts[i + 1] as Int else holder.size
        val interval = holder.values[i] as CounterOwner
        // Each interval becomes one items block, and the index its lambdas receive counts from 0
        // within that interval. A key lambda is passed only when the interval has one; otherwise
        // null lets Compose key the items by position.
        items(
            end - start,
            interval.key?.let { key -> { index: Int -> key.invoke(index) as Any } },
            { index -> interval.type?.invoke(index) },
        ) { index -> interval.item.invoke(this, index, ComposerAdapter.of(currentComposer), 0) }
    }
}

/**
 * Calls a composable lambda in its plain (Composer, Int) form with change flags 0. This lets the
 * row classes below, which are not composable themselves, draw into the composer they are handed.
 */
private fun compose(composer: Any?, block: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer as Composer), 0)
}

/**
 * Casts the star-typed maps and state back to the types openMarketConnector takes. It then runs
 * that call in a new coroutine on this scope, so the tap handler returns at once.
 */
@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.open(store: AppStore, cache: Map<*, *>, inflight: Map<*, *>, opening: MutableState<*>, connector: MarketConnector, install: Boolean) {
    launch {
        openMarketConnector(
            store,
            cache as MutableMap<String, MarketConnector>,
            inflight as MutableMap<String, CompletableDeferred<MarketConnector>>,
            opening as MutableState<ConnectorOpening?>,
            connector,
            install,
        )
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun FeedSkillRow(skill: MarketSkill, s: AppState, selectedSource: MutableState<*>, skillRef: MutableState<*>) {
    // The states arrive star-typed and are cast back here. Installed skills come from s.plugins,
    // or an empty list when plugins is null.
    val source = selectedSource as MutableState<String?>
    val ref = skillRef as MutableState<SkillRef?>
    // A catalog skill's sheet opens through the first commit's MenuActionLambda kind 6 ("catalog/" and its source).
    val open = SingleArgFunction { ref.value = it as SkillRef; kotlin.Unit }
    SkillRow(
        skill,
        s.plugins?.skills ?: emptyList(),
        source.value,
        onInstall = { MenuActionLambda(open, it, it.installed, 6.toByte()).invoke() },
        onOpen = {
            source.value = it.source
            MenuActionLambda(open, it, it.installed, 6.toByte()).invoke()
        },
    )
}

/** A recommended app's row: the (recommendation, why) pair at the index. */
class `MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$4`(
    private val items: List<*>, private val scope: CoroutineScope, private val cache: Map<*, *>,
    private val inflight: Map<*, *>, private val store: AppStore, private val opening: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Each item is a pair: first the recommendation, then how it was recommended. An item of
        // another type fails the cast.
        val pair = items[index as Int] as AnnotatedValue
        val rec = pair.first as `MarketFeed$Recommended`
        val via = pair.second as RecommendedVia
        compose(composer) {
            // Before opening, a tap records analytics with the connector's name and the
            // RecommendedVia value. The install flag from AppRow is passed on unchanged.
            AppRow(rec.connector) { install ->
                Analytics.capture(AnalyticsEvent.MarketplaceRecommendedOpened(rec.connector.name, via))
                scope.open(store, cache, inflight, opening, rec.connector, install)
            }
        }
        // Unit is returned as the Any? result that the function type expects.
        return Unit
    }
}

/** A category section's entry: an app or a skill. */
class `MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$8`(
    private val items: List<*>, private val scope: CoroutineScope, private val cache: Map<*, *>,
    private val inflight: Map<*, *>, private val store: AppStore, private val s: AppState, private val opening: MutableState<*>,
    private val selectedSource: MutableState<*>, private val skillRef: MutableState<*>, private val third: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = items[index as Int]
        compose(composer) {
            // An entry that is neither an app nor a skill draws nothing at its index.
            if (entry is `MarketFeed$Entry$App`) {
                AppRow(entry.connector) { install -> scope.open(store, cache, inflight, opening, entry.connector, install) }
            } else if (entry is `MarketFeed$Entry$Skill`) {
                FeedSkillRow(entry.skill, s, selectedSource, skillRef)
            }
        }
        return Unit
    }
}

/** A skill matching the search. */
class `MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$12`(
    private val items: List<*>, private val s: AppState, private val scope: CoroutineScope, private val store: AppStore,
    private val selectedSource: MutableState<*>, private val skillRef: MutableState<*>, private val third: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Each item here is a MarketSkill, shown with the same skill row and actions as the
        // category entries.
        val skill = items[index as Int] as MarketSkill
        compose(composer) { FeedSkillRow(skill, s, selectedSource, skillRef) }
        return Unit
    }
}

/** An app of the loaded feed matching the search. */
class `MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$16`(
    private val items: List<*>, private val scope: CoroutineScope, private val cache: Map<*, *>,
    private val inflight: Map<*, *>, private val store: AppStore, private val opening: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The items are bare MarketConnectors, opened just as a recommended app is but without the
        // analytics event.
        val connector = items[index as Int] as MarketConnector
        compose(composer) { AppRow(connector) { install -> scope.open(store, cache, inflight, opening, connector, install) } }
        return Unit
    }
}

/** An app of the store search (the catalog, without the feed). */
class `MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$20`(
    private val items: List<*>, private val scope: CoroutineScope, private val cache: Map<*, *>,
    private val inflight: Map<*, *>, private val store: AppStore, private val opening: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The code matches the feed's search rows; only the list the items come from differs.
        val connector = items[index as Int] as MarketConnector
        compose(composer) { AppRow(connector) { install -> scope.open(store, cache, inflight, opening, connector, install) } }
        return Unit
    }
}
