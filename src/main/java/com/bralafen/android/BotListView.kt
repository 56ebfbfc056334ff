package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.ComputerSelection
import com.bralafen.android.core.LinkState
import com.bralafen.android.design.CircleButton
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewModelScope
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.ContextDrag
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.contextActions
import kotlinx.coroutines.launch
import unnamed.ComposableFunction2
import unnamed.ItemContentAction
import unnamed.ActionDispatcher2
import unnamed.ReorderCallback
import unnamed.RowContentLambda
import unnamed.b12
import com.bralafen.android.design.DialogAction
import unnamed.MenuActionLambda
import unnamed.NamedValue
import unnamed.SingleArgFunction
import unnamed.ThunkAction

/**
 * The bots shown on the home roster: not deleted, not hidden, and official bots only while
 * [officialBots] shows them. Pinned bots come first, then by position, the most recent first among
 * equals (the first commit's comparators); the roster's lines group them by lead and section.
 */
fun roster(bots: List<Bot>, officialBots: Boolean): List<Bot> =
    bots.filter { !it.deleted && !it.hidden && (officialBots || it.official == null) }
        .sortedWith(LastAtComparator(PositionComparator(BandComparator())))

/**
 * The ids of [shown] after moving the bot [key] one place down ([direction] 1) or up (-1) among the
 * bots of its section and pin state (the others show elsewhere), or null at either end of them.
 */
fun moved(direction: Int, key: String, shown: List<Bot>): ArrayList<String>? {
    val from = shown.indexOfFirst { it.id == key }
    if (from < 0) return null
    val bot = shown[from]
    val to = (if (direction > 0) from + 1 until shown.size else from - 1 downTo 0).firstOrNull {
        shown[it].section == bot.section && shown[it].pinned == bot.pinned && shown[it].lead == bot.lead
    } ?: return null
    val neighbour = shown[to]
    val ids = ArrayList(shown.map { it.id })
    ids[from] = neighbour.id
    ids[to] = bot.id
    return ids
}

/** The count of unread messages, or a dot when a bot waits for the user without any. */
@Composable
fun UnreadBadge(unread: Int, waiting: Boolean) {
    when {
        unread > 0 -> Box(
            Modifier.widthIn(min = 20.dp).clip(CircleShape).background(pair(0x1F6FEB, 0x58A6FF))
                .padding(horizontal = 6.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(if (unread > 99) "99+" else unread.toString(), color = pair(0xFFFFFF, 0x0D1117), style = Type.caption)
        }
        waiting -> Box(Modifier.size(10.dp).clip(CircleShape).background(pair(0xE5A00D, 0xF2C14E)))
    }
}

/** UnreadBadge as the decompiled rows call it. */
@Suppress("UNCHECKED_CAST")
fun UnreadBadge(unread: Int, changed: Int, composer: Any, waiting: Boolean) {
    composeFor(composer) { unreadBadge(unread, waiting) }
}

private val unreadBadge: @Composable (Int, Boolean) -> Unit = { unread, waiting -> UnreadBadge(unread, waiting) }

/** The account's avatar as a button; [onClick] opens the account sheet. */
@Composable
internal fun AccountSwitcherButton(context: AccountContext, onClick: () -> Unit) {
    val label = tr("Account")
    Box(
        Modifier.size(36.dp).clip(CircleShape).plainButton(onClick = onClick).semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        AccountSwitcherViewKt.AccountAvatar_ziNgDLE(context, 32f, ComposerAdapter.of(currentComposer), 0)
    }
}

/**
 * The home roster (BotListRefreshLayout: pull-to-refresh around the first commit's list content):
 * the states it reads and the callbacks it hands on, under the name and parameters MainTabsKt calls.
 * A bot opens on tap; its menu's Edit profile opens its editor ([onDetails]).
 * A computer's heading offers a new bot ([onNewBot]). [contentPadding] keeps the rows clear of the
 * bars above and below.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("BotListView_pFndNuU")
@Composable
internal fun BotListView(
    context: AccountContext,
    states: ArrayList<AppState>,
    accounts: AccountStore,
    onPaywall: () -> Unit,
    onUpgrade: () -> Unit,
    onNewBot: (String) -> Unit,
    onNewGroup: (String) -> Unit,
    onDetails: (String, Bot) -> Unit,
    onMarketplace: (String) -> Unit,
    contentPadding: Dp,
) {
    val android = LocalContext.current
    val visibility = rememberComputerVisibility()
    val lazyState = rememberLazyListState()
    // The folded computers as the heading's fold (ActionRunner2 kind 8) keeps them.
    val foldedComputers = remember {
        mutableStateOf(android.getSharedPreferences("bralafen-roster", 0).getStringSet("foldedComputers", null)?.toSet() ?: emptySet())
    }
    // The folded sections as a section's rename (AccountEditorContent) keeps them.
    val foldedSections = remember {
        mutableStateOf(android.getSharedPreferences("bralafen-roster", 0).getStringSet("collapsedRosterSections", null)?.toSet() ?: emptySet())
    }
    val naming = remember { mutableStateOf<Naming?>(null) }
    val renewing = remember { mutableStateOf<NamedValue?>(null) }
    val deleting = remember { mutableStateOf<NamedValue?>(null) }
    val showHidden = remember { mutableStateOf(false) }
    val computerOrder = remember { ListReorder() }
    val rosters = remember { LinkedHashMap<String, ComputerRoster>() }
    for (state in states) {
        rosters.getOrPut(state.computer.id) { ComputerRoster(android, state.computer.id) }.sync(state, lazyState, visibility.officialBots)
    }
    val selection = ComputerSelection.of(states.map { it.computer.id }, visibility.hidden)
    val shown = ArrayList(states.filter { it.computer.id in selection.shown })
    computerOrder.names = shown.map { it.computer.id }
    // The first commit's reorder action (StoreActionLambda kind 0: AccountStore.orderComputers).
    computerOrder.save = StoreActionLambda(accounts, 0)
    computerOrder.setPosition(SingleArgFunction { id ->
        lazyState.layoutInfo.visibilityItemOffset("computer:$id")
    })
    // The bot menu's Edit profile and Edit group (RosterActions.edit): the editor on the bot's computer (EditTargetLambda).
    val editBot = ComposableFunction2 { id, bot -> onDetails(id as String, bot as Bot) }
    // A section renamed (to a new name) or removed (no new name): the first commit's AccountEditorContent
    // (the section list saved, the folded names moved, the bots follow on the computer).
    val changeSection = AccountEditorContent(android, foldedSections, 2)
    // The list keeps at its bottom the room it keeps at its top: the home bar (Apps, Search) stands over its
    // bottom edge, and the last row scrolls clear of it.
    val layout = BotListRefreshLayout(
        contentPadding.value - 48f, contentPadding.value,
        // A new bot on the first computer shown (ActionDispatcher2 kind 20).
        unnamed.ActionDispatcher2(shown, SingleArgFunction { id -> onNewBot(id as String) }, 20),
        SingleArgFunction { id -> onNewBot(id as String) },
        // A computer's heading: a new bot or a new group chat on that computer.
        SingleArgFunction { target -> target as NewTarget; if (target.group) onNewGroup(target.computerId) else onNewBot(target.computerId) },
        SingleArgFunction { name ->
            foldedSections.value = if (name in foldedSections.value) foldedSections.value - (name as String) else foldedSections.value + (name as String)
            // Kept where the section's rename (AccountEditorContent) reads and moves them.
            android.getSharedPreferences("bralafen-roster", 0).edit().putStringSet("collapsedRosterSections", foldedSections.value).apply()
        },
        editBot, changeSection, lazyState,
        foldedComputers, foldedSections, naming, renewing, deleting, showHidden,
        android, context, accounts, visibility, computerOrder,
        states, shown, shown, shown, ArrayList(computerOrder.shown.mapNotNull { id -> shown.firstOrNull { it.computer.id == id } }),
        rosters, true, computerOrder.dragged != null,
    )
    val allWork = allWork(shown)
    val allWorkOpen = remember { mutableStateOf(false) }
    // The stage's colour behind the roster, as the first commit's other pages of the tabs draw it (RemovedComputer).
    Box(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
        layout.invoke(this, ComposerAdapter.of(currentComposer), 0)
        // The account's avatar opens the account sheet (onPaywall shows it).
        Box(Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 8.dp)) { AccountSwitcherButton(context, onPaywall) }
        Box(Modifier.align(Alignment.TopEnd).padding(end = 16.dp, top = 8.dp)) { ComputersMenuButton(context, states, accounts, visibility, selection) }
        // All work (the first commit's AllWorkButton): shown while a bot of the computers shown has live work,
        // above the home bar (Apps, Search) as the list's last row is.
        Box(Modifier.align(Alignment.BottomCenter).padding(bottom = contentPadding)) {
            AllWorkViewKt.AllWorkButton(allWork.working, 0, ThunkAction { allWorkOpen.value = true; Unit }, ComposerAdapter.of(currentComposer), allWork.bots.isNotEmpty())
        }
    }
    // Its sheet: each such bot's work, with its computer's name when several are shown.
    AllWorkViewKt.AllWorkSheet(
        allWorkOpen.value, allWork.bots, shown.size > 1, accounts, ThunkAction { allWorkOpen.value = false; Unit }, ComposerAdapter.of(currentComposer), 0,
    )
    // The section name rule: trimmed, none when blank, at most 40 characters.
    NameDialog(naming.value, "Section name", { naming.value = null }, clean = { SectionName(it)?.let(LimitSectionName) })
    // The bot menu's New session (RosterActions.newSession): the computer is asked for one.
    val renewed = renewing.value
    LaunchedEffect(renewed) {
        if (renewed != null) {
            renewing.value = null
            val bot = renewed.second as Bot
            accounts.store(renewed.first as String)?.command("newSession", body("botId" to bot.id), "session:${bot.id}")
        }
    }
    val doomed = deleting.value
    val doomedBot = doomed?.second as Bot?
    BralafenDialog(
        tr("Delete {name}?").replace("{name}", doomedBot?.name.orEmpty()),
        doomed != null,
        { deleting.value = null },
        tr("Its conversation is deleted on the computer too."),
        // The first commit's action: "Delete bot and its conversation" or "Delete group chat" (ActionDispatcher2 kind 18).
        actions = { @Suppress("UNCHECKED_CAST") (ActionDispatcher2(doomed, accounts, 18).invoke() as List<DialogAction>) },
    )
}

/**
 * The home's computers menu (ComputerMenuBuilder): all computers, a checked entry per computer that
 * shows or hides its bots ([selection], stored in [visibility]), Reconnect for the computers not
 * connected, and Manage computers, which opens the computers screen. With "Cloud computers only"
 * on, only the account's cloud computers are listed.
 */
@Composable
internal fun ComputersMenuButton(
    context: AccountContext, states: ArrayList<AppState>, accounts: AccountStore, visibility: ComputerVisibility, selection: ComputerSelection,
) {
    val translate = com.bralafen.android.design.translator()
    val reconnectable = ArrayList(states.filter { it.connection !is LinkState.Ready })
    val menu = unnamed.ComputerMenuBuilder(
        visibility.cloudOnly, selection, states, reconnectable,
        unnamed.ActionDispatcher2(reconnectable, accounts, 19),
        ThunkAction { accounts.openPage(LinkPage.Computers) },
        visibility.setCloudOnly, visibility.setHidden,
        context.cloudComputers.map { it.computerId }.toSet(), ArrayList(selection.shown),
        SingleArgFunction { label -> translate(label as String) },
    )
    @Suppress("UNCHECKED_CAST")
    com.bralafen.android.design.DropdownMenu({ menu.invoke() as List<MenuItem> }, contentDescription = translate("Computers")) {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) { Symbol("desktopcomputer", size = 20.dp, color = pair(0x141414, 0xF2F2F2)) }
    }
}

/**
 * All work across [states] (the first commit's AllWork): the bots with a live task (working or needing
 * the user), each with its computer's state, and how many live tasks they hold. Guessed from the sheet,
 * which lists those bots' work, and the button, which counts.
 */
internal fun allWork(states: List<AppState>): com.bralafen.android.core.AllWork<WorkingBot> {
    val bots = ArrayList<WorkingBot>()
    var working = 0
    for (state in states) for (bot in state.bots) {
        val live = bot.work.count { it.status.live }
        if (live > 0) {
            bots.add(WorkingBot(state, bot))
            working += live
        }
    }
    return com.bralafen.android.core.AllWork(working, bots)
}

/** Where the lazy list now places the item under [key] (0 when it is not laid out), for the heading's drag. */
private fun LazyListLayoutInfo.visibilityItemOffset(key: String): Float =
    visibleItemsInfo.firstOrNull { it.key == key }?.offset?.toFloat() ?: 0f

/**
 * A computer's heading on the home roster (ComputerHeaderContent, BotListLambda kind 0), under the
 * argument order the Java calls: the computer's badge and name, which fold and unfold its bots
 * ([onToggle], [folded]), whether it is offline, and a menu that makes a new bot ([onNewBot]) or a new
 * group chat (the 12-argument form's onNewGroup, disabled without bots to group). While the computers can
 * be put in order ([canReorder]) a long press drags the heading ([reorder]).
 */
@Suppress("UNUSED_PARAMETER")
fun ComputerHeadingDefault(
    changed: Int, onToggle: ThunkAction, onNewBot: ThunkAction, composer: Any?, scope: LazyItemScope,
    state: AppState, store: AppStore, reorder: ListReorder, folded: Boolean, showAll: Boolean, canReorder: Boolean,
) = computerHeading(onToggle, onNewBot, null, composer, scope, state, store, reorder, folded, showAll, canReorder)

private fun computerHeading(
    onToggle: ThunkAction, onNewBot: ThunkAction, onNewGroup: ThunkAction?, composer: Any?, scope: LazyItemScope,
    state: AppState, store: AppStore, reorder: ListReorder, folded: Boolean, showAll: Boolean, canReorder: Boolean,
) = composeFor(composer) {
    val id = state.computer.id
    val name = CrashReports.getHostName(state)
    val translate = com.bralafen.android.design.translator()
    Row(
        reorderable(scope, reorder, id).fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            Modifier.weight(1f).contextActions(onClick = { onToggle.invoke() }, drag = if (canReorder) reorder.handle(id) else null)
                // The first commit's semantics (RowContentLambda kind 1): the name and status, Collapsed or
                // Expanded, and the actions Expand/Collapse, Move up, Move down.
                .semantics(mergeDescendants = true) {
                    RowContentLambda(state, SingleArgFunction { translate(it as String) }, statusText(state), folded || showAll,
                        SingleArgFunction { reorder.move(it as Int, id) }, null, onToggle).invoke(this)
                },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ComputerBadge(state.hello?.text("device"), state.computer.color, 24.dp)
            Column(Modifier.weight(1f)) {
                Text(name, color = pair(0x141414, 0xF2F2F2), style = Type.headline, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (state.connection !is LinkState.Ready) {
                    Text(tr("Offline"), color = pair(0x717171, 0x909090), style = Type.caption)
                }
            }
        }
        // New bot, or a new group chat of the computer's bots (the first commit's menu, MenuActionLambda kind 1).
        val items = MenuActionLambda(onNewBot, onNewGroup ?: ThunkAction { Unit }, onNewGroup != null, 1.toByte())
        DropdownMenu({ @Suppress("UNCHECKED_CAST") (items.invoke() as List<MenuItem>) }, title = tr("New")) {
            Box(
                Modifier.size(32.dp).clip(CircleShape).background(pair(0xFFFFFF, 0x202020)).border(1.dp, pair(0xE6E6E6, 0x383838), CircleShape),
                contentAlignment = Alignment.Center,
            ) { Symbol("plus", size = 32.dp * 0.42f, color = pair(0x141414, 0xF2F2F2)) }
        }
    }
}

/** [ComputerHeadingDefault] with the heading's new group chat ([onNewGroup]), as the roster's heading item calls it. */
@Suppress("UNUSED_PARAMETER")
fun ComputerHeadingDefault(
    changed: Int, onToggle: ThunkAction, onNewBot: ThunkAction, onNewGroup: ThunkAction, composer: Any?, scope: LazyItemScope,
    state: AppState, store: AppStore, reorder: ListReorder, folded: Boolean, showAll: Boolean, canReorder: Boolean,
) = computerHeading(onToggle, onNewBot, onNewGroup, composer, scope, state, store, reorder, folded, showAll, canReorder)

/**
 * The home roster's empty line (HomeSectionsContent kind 0), under the argument order the Java calls:
 * "No bots yet", and a new bot on the first computer shown ([onSelect] gets its id).
 */
@Suppress("UNUSED_PARAMETER")
fun BotListContent(
    bots: ArrayList<*>, sharedBots: ArrayList<*>, otherBots: ArrayList<*>, visibility: ComputerVisibility, computers: ArrayList<*>,
    onSelect: SingleArgFunction, onAdd: ThunkAction, account: AccountContext, scope: LazyItemScope, composer: Any?, changed: Int,
) = composeFor(composer) {
    Column(Modifier.fillMaxWidth().padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The first commit's line (SectionLambda2 kind 17).
        unnamed.SectionLambda2(17).invoke(this, ComposerAdapter.of(currentComposer), 0)
        val first = computers.firstOrNull() as AppState?
        if (first != null) {
            PrimaryButton("New bot", Modifier.padding(top = 16.dp)) { onSelect.invoke(first.computer.id) }
        }
    }
}

/**
 * A roster entry's place while entries are dragged ([reorder], under [key]): its height is noted for
 * the drag, the dragged entry follows the finger above the rest, the others move into place.
 */
@Composable
internal fun reorderable(scope: LazyItemScope, reorder: ListReorder, key: String): Modifier {
    // The first commit's callbacks: ReorderCallback kind 2 notes the height (IntSize boxed as b12), any
    // other kind (3) moves the dragged entry.
    val sized = Modifier.onSizeChanged { ReorderCallback(reorder, key, 2).invoke(b12((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))) }
    return if (reorder.dragged == key) {
        sized.zIndex(1f).graphicsLayer { ReorderCallback(reorder, key, 3).invoke(this) }
    } else {
        with(scope) { sized.animateItem() }
    }
}

/** Accessibility actions that move a roster entry one place up or down ([move] takes the step). */
private fun moveActions(move: (Int) -> Unit): ((String) -> String) -> List<CustomAccessibilityAction> = { translate ->
    listOf(
        CustomAccessibilityAction(translate("Move up")) { move(-1); true },
        CustomAccessibilityAction(translate("Move down")) { move(1); true },
    )
}

/** SectionHeader as BotListItemContent calls it: the move that its accessibility actions make. */
@Composable
internal fun SectionHeader(
    header: `RosterLine$Header`, onToggle: () -> Unit, actions: List<MenuItem>, modifier: Modifier, drag: ContextDrag?, move: (Int) -> Unit,
) = SectionHeader(header, onToggle, actions, modifier, drag, moveActions(move))

/** SectionLabel as BotListItemContent calls it: the move that its accessibility actions make. */
@Composable
internal fun SectionLabel(modifier: Modifier, drag: ContextDrag?, move: (Int) -> Unit) = SectionLabel(modifier, drag, moveActions(move))

/**
 * One bot on the home roster (BotListItemContent's rows and hero): a tap opens its chat, a long press
 * drags it ([drag]) or opens its menu, the first commit's (ActionDispatcher variant 1) from the bot,
 * [state], the computer's [sections], [store] and [actions] (what the roster does).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
internal fun BotRowItem(
    state: AppState, store: AppStore, actions: RosterActions, bot: Bot, drag: ContextDrag?, sections: List<String>,
    grouped: Boolean, showOfficial: Boolean,
) {
    val accounts = LocalAccounts.current
    val menu = { ActionDispatcher(bot, state, sections, store, actions, 1).invoke() as List<MenuItem> }
    BotRow(bot, state, Modifier.contextActions(
        onClick = { accounts.openBot(BotDestination(state.contextId, state.computer.id, bot.id)) }, drag = drag, actions = menu,
    ))
}

/** BotRowItem under the name and argument order of its restart (RosterListRenderer). */
@Suppress("UNCHECKED_CAST")
internal fun BotRowItemDefault(
    changed: Int, composer: Any?, state: AppState, store: AppStore, actions: RosterActions, bot: Bot, drag: ContextDrag?,
    sections: List<*>, grouped: Boolean, showOfficial: Boolean,
) = composeFor(composer) { BotRowItem(state, store, actions, bot, drag, sections as List<String>, grouped, showOfficial) }

@Composable
private fun BotRow(bot: Bot, state: AppState, interaction: Modifier) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).then(interaction).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BotAvatar(bot, state.bots, 40.dp)
        Column(Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(bot.name, color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (bot.pinned) Symbol("pin.fill", size = 12.dp, color = pair(0x717171, 0x909090))
            }
            val line = bot.activity.ifBlank { bot.lastMessage.orEmpty() }
            if (line.isNotBlank()) {
                Text(line, color = pair(0x626262, 0xABABAB), style = Type.footnote, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        UnreadBadge(bot.unread, bot.waiting > 0)
    }
}

/**
 * The hidden bots' section under the name and argument order of the decompiled lambda that draws it:
 * the show/hide line, then the (app, bot) pairs while shown. That form carries no details callback.
 */
@Suppress("UNUSED_PARAMETER")
fun BotListSection(
    hidden: ArrayList<unnamed.AnnotatedValue>, accounts: AccountStore, showHidden: androidx.compose.runtime.MutableState<Boolean>,
    scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    Column {
        Text(
            tr(if (showHidden.value) "Hide hidden bots" else "Show hidden bots ({count})").replace("{count}", hidden.size.toString()),
            Modifier.padding(top = 16.dp, bottom = 4.dp).plainButton { showHidden.value = !showHidden.value },
            color = pair(0x626262, 0xABABAB),
            style = Type.footnote,
        )
        if (showHidden.value) {
            for (entry in hidden) {
                val state = entry.first as AppState
                val bot = entry.second as Bot
                BotRow(bot, state, Modifier.plainButton { accounts.openBot(BotDestination(state.contextId, state.computer.id, bot.id)) })
            }
        }
    }
}
