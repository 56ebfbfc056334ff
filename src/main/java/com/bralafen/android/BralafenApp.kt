package com.bralafen.android

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import com.bralafen.android.design.BralafenDialog
import unnamed.StoreAction
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.core.GroupDraft
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.CloudMachine
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.Overlay
import unnamed.ComposableBlock
import unnamed.ComposableLambda
import unnamed.ScreenComposables
import unnamed.DefaultSettings
import unnamed.UiContentLambda
import unnamed.ComposerAdapter
import unnamed.ComposeBlock2
import unnamed.ComposeContent2
import unnamed.SingleArgFunction

/** Marks the file's class as initialised; read by the composition-local defaults. */
const val initMarker = 0

/** The computer whose marketplace a new bot is being made from. */
internal data class MarketplaceSource(val computerId: String)

/**
 * A Java composable block (item, composer, changed) as a composable lambda; the block gets the composer wrapped.
 * Kotlin lambdas call it: Kotlin's casts to a function type read the arity from the first FunctionN a class
 * implements, which for the Java lambda is always Function2.
 */
@Composable
private fun <T> content1(key: Int, block: Any): @Composable (T) -> Unit {
    val lambda = ComposableLambda.remember(key, block, currentComposer)
    return { item -> lambda.invoke(item, currentComposer, 0) }
}

/** A Java composable block (first, second, composer, changed) as a composable lambda. */
@Composable
private fun <A, B> content2(key: Int, block: Any): @Composable (A, B) -> Unit {
    val lambda = ComposableLambda.remember(key, block, currentComposer)
    return { first, second -> lambda.invoke(first, second, currentComposer, 0) }
}

/** A Java composable block (composer, changed) as a composable lambda. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun content0(key: Int, block: Any): @Composable () -> Unit =
    ComposableLambda.remember(key, block, currentComposer) as @Composable () -> Unit

/**
 * The app's host: draws the place the account is in ([Root]) and the sheets over it.
 * [launchComplete] turns true once the launch splash is gone.
 */
@Composable
internal fun BralafenApp(
    context: AccountContext,
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    launchComplete: Boolean,
) {
    val official = officialScreen()
    val showAccount = remember { mutableStateOf(false) }
    val showComputers = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }
    val marketplace = remember { mutableStateOf<String?>(null) }
    val creating = remember { mutableStateOf<MarketplaceSource?>(null) }
    val access = remember { mutableStateOf<BotDestination?>(null) }
    // The editors as the first commit's opener (EditTargetLambda) fills them: a bot's id, or a group's draft, on its computer.
    val editor = remember { mutableStateOf<Editing<String>?>(null) }
    val groupEditor = remember { mutableStateOf<Editing<GroupDraft>?>(null) }
    val showUsage = remember { mutableStateOf(false) }
    val showBilling = remember { mutableStateOf(false) }
    // Set when the user leaves Welcome (or Home) to pair a computer.
    val pairingNew = rememberSaveable { mutableStateOf(false) }
    // Set when the user chose to pair rather than pick one of the account's computers.
    val pairInstead = rememberSaveable { mutableStateOf(false) }
    val managedTried = rememberSaveable { mutableStateOf(false) }
    val reaching = remember { mutableStateOf<String?>(null) }
    val newTarget = remember { mutableStateOf<NewTarget?>(null) }
    val openFirstAssistant = rememberSaveable { mutableStateOf<Boolean?>(null) }
    val handledGeneration = remember { mutableIntStateOf(context.generation) }
    // The first commit's initial value (AccountUsageAction kind 2): this activity's owner, no request handled.
    @Suppress("UNCHECKED_CAST")
    val handledNavigation = rememberSaveable { unnamed.AccountUsageAction(accounts, 2.toByte()).invoke() as MutableState<Pair<String?, Int>> }

    // The computers' states in the account's order; computers without a state yet are left out.
    val states = ArrayList(context.computers.mapNotNull { computerStates[it.id] })
    // The account's computers that this phone has not added yet.
    val choosable = ArrayList(context.cloudComputers.filter { cloud ->
        cloud.computerId.isNotEmpty() && context.computers.none { it.id == cloud.computerId }
    })
    // The cloud machine the user started, while it is not yet a computer of this phone and not
    // passed.
    val machine = if (!context.startedCloud) null else context.cloudOffer?.machines.orEmpty().firstOrNull {
        it.cloudComputerId !in context.passedCloud && context.computers.none { c -> c.id == it.computerId }
    }
    val signedIn = context.account.userId != null
    val needsManagedHome = signedIn && context.cloudLoaded && !managedTried.value && context.computers.isEmpty() &&
        choosable.isEmpty() && machine == null && context.cloudOffer?.managed == true
    val root = when {
        context.loading -> Root.Loading
        !context.account.ready -> Root.AwaitingAccount
        // Adding a computer from the home sets both flags; the pairing header's Back clears pairingNew (signed out)
        // or pairInstead (signed in, AccountButtonContent), either of which leads home.
        context.computers.isNotEmpty() && !(pairingNew.value && pairInstead.value) -> Root.Home
        machine != null -> Root.CloudStart
        choosable.isNotEmpty() && !pairInstead.value -> Root.Choose
        // The managed setup that Try again runs (retrySetup) records its failure under its action's name, before startedCloud.
        (context.startedCloud && context.error != null || context.failedAction == "cloudManaged") && context.computers.isEmpty() -> Root.CloudSetupFailed
        pairingNew.value || signedIn || context.withoutAccount -> Root.Pairing
        else -> Root.Welcome
    }
    // Retrying refreshes the cloud and asks for the managed computer again when there is none.
    val retrySetup = remember(accounts, choosable, context) { StoreActionCallback(accounts, choosable, context, 4) }
    val banner = states.flatMap { it.announcements }.firstOrNull { announcement ->
        announcement.pinsBanner && (OperatorAnnouncements.getDismissed() as Map<*, *>)[announcement.id] != announcement.updatedAt
    }

    // A computer that joins while the user pairs one ends the pairing.
    val computerCount = context.computers.size
    val countBefore = remember { mutableIntStateOf(computerCount) }
    LaunchedEffect(computerCount) {
        if (pairingNew.value && computerCount > countBefore.intValue) pairingNew.value = false
        countBefore.intValue = computerCount
    }
    ManagedHomeProvision(needsManagedHome, accounts, managedTried)
    CloudReachWaiter(reaching.value, accounts)
    GenerationSync(context, handledGeneration, showAccount, showComputers, showSearch, marketplace, creating,
        access, editor, groupEditor, showUsage, showBilling, pairingNew, managedTried)
    ActivityNavigationSync(context, accounts, handledNavigation, showAccount, showComputers, showSearch, marketplace,
        creating, access, editor, groupEditor, showUsage, showBilling)
    ScreenResetter(states.firstOrNull { it.screenRequest != null }, showAccount, showComputers, showSearch,
        marketplace, creating, access, editor, groupEditor, showUsage, showBilling)
    OperatorSheetOpener(root, !launchComplete, states.flatMap { it.announcements })
    AssistantOpener(root, states.firstOrNull(), states.firstOrNull()?.bots?.firstOrNull { it.lead }, accounts,
        context, openFirstAssistant)

    CompositionLocalProvider(LocalAccounts provides accounts) {
        Box(Modifier.fillMaxSize()) {
            val transitions = remember { ScreenTransitionMapper(2) }
            val screens = BralafenAppContent(
                root, pairingNew, machine, accounts, context, showAccount, choosable, reaching, retrySetup,
                pairInstead, signedIn, official, banner, states, showBilling,
                remember { EditTargetLambda(groupEditor, editor, 1) },
                SingleArgFunction { computerId -> marketplace.value = computerId as String },
                showSearch, newTarget,
            )
            AnimatedContent(
                root,
                transitionSpec = { transitions.invoke(this) as ContentTransform },
                label = "Root",
                content = content2<AnimatedContentScope, Root>(318705432, screens).let { { target -> it(this, target) } },
            )
            for (state in states) {
                val store = accounts.store(state.computer.id) ?: continue
                key(state.computer.id) { ScreenLayer(state, store) }
            }
        }
        BralafenSheet(newTarget.value, { newTarget.value = null },
            content1(1932254085, BralafenAppLambda2(computerStates, accounts, context, states, newTarget)))
        BralafenSheet(editor.value, { editor.value = null },
            content1(1932254086, MismatchOrStoreContent(computerStates, accounts, context, 0)))
        BralafenSheet(groupEditor.value, { groupEditor.value = null },
            content1(1932254087, MismatchOrStoreContent(computerStates, accounts, context, 1)))
        BralafenSheet(marketplace.value, { marketplace.value = null },
            content1(1932254088, ComposeContent2(computerStates, accounts, 13)))
        // The access sheet: a computer chosen on the Choose root (reaching) asks for access there.
        BralafenSheet((access.value?.computerId ?: reaching.value)?.let { id -> context.cloudComputers.firstOrNull { it.computerId == id } },
            { access.value = null; reaching.value = null }, content1<CloudComputer>(1932254089, ComposeContent2(context, accounts, 14)))
        BralafenSheet(context.sharing, { accounts.share(null) }, content1(1932254093, ComposableBlock(context, states, accounts, 10.toByte())))
        BralafenSheet(showSearch.value, { showSearch.value = false }) { content0(1932254090, ComposeBlock2(states, showSearch, accounts, 27))() }
        BralafenSheet(showAccount.value, { showAccount.value = false }) {
            // Adding a computer from the account sheet leaves the sheet for pairing.
            val pairNew = remember { SingleArgFunction { showAccount.value = false; pairingNew.value = true; pairInstead.value = true } }
            AccountSwitcherViewKt.AccountSwitcherView(context, states, accounts, pairNew, ComposerAdapter.of(currentComposer), 0)
        }
        BralafenSheet(showComputers.value, { showComputers.value = false }) {
            // The screen's Teams row, and a team from it, open over it as the account sheet's stack opens them (ScreenContentLambda8).
            val page = remember { mutableStateOf<AccountScreen?>(null) }
            when (val open = page.value) {
                is `AccountScreen$Team` -> TeamScreen(open.membership, states, accounts) { page.value = `AccountScreen$Teams`.INSTANCE }
                `AccountScreen$Teams`.INSTANCE -> TeamsScreen(context.cloudClient, accounts, context.teamInvite, { page.value = null }) { page.value = `AccountScreen$Team`(it) }
                else -> ComputersView(context, states, accounts, { showComputers.value = false; pairingNew.value = true; pairInstead.value = true }, { showComputers.value = false }) { page.value = it }
            }
        }
        // The first commit's usage sheet (ScreenComposables kind 2): the screen-view event, then the usage page as a modal.
        BralafenSheet(showUsage.value, { showUsage.value = false }) { content0(1932254094, ScreenComposables(2.toByte()))() }
        // The first commit's billing sheet (ScreenComposables kind 3): the plans page as a modal.
        BralafenSheet(showBilling.value, { showBilling.value = false }) { content0(-1284532155, ScreenComposables(3.toByte()))() }
        // The operator's announcement sheet: the first commit's ScreenComposables kind 4 (the sheet, keyed by its id),
        // closed by DefaultSettings kind 18; What's new is marked not presented by DefaultSettings kind 17.
        BralafenSheet(OperatorAnnouncements.getSheet(), { DefaultSettings(18.toByte()).invoke() }) { content0(1932254095, ScreenComposables(4.toByte()))() }
        BralafenSheet(launchComplete && root == Root.Home && WhatsNew.isPresented(), { DefaultSettings(17.toByte()).invoke() }) {
            content0(1932254091, WhatsNewHost())()
        }
        // A connector sign-in that shows a code waits on its answer (emailPrompt holds the code): the first
        // commit's StoreAction kind 3 answers no, kind 4's "Copy and open" yes, and the sign-in copies the code and opens its page.
        for (state in states) {
            val store = accounts.store(state.computer.id) ?: continue
            key(state.computer.id) {
                val dismiss = remember(store) { StoreAction(store, 3.toByte()) }
                val copyAndOpen = remember(store) { StoreAction(store, 4.toByte()) }
                @Suppress("UNCHECKED_CAST")
                BralafenDialog(state.emailPrompt.orEmpty(), state.emailPrompt != null, { dismiss.invoke() }, null,
                    actions = { copyAndOpen.invoke() as List<com.bralafen.android.design.DialogAction> })
            }
        }
    }
}

/**
 * Draws the remote screen of [state]'s computer over everything while a screen is requested: in the overlay at the
 * dialogs' priority, above every sheet (1), whichever asked for it; its own dialogs and menus open later, above it.
 */
@Composable
private fun ScreenLayer(state: AppState, store: AppStore) {
    val visible = remember { MutableTransitionState(false) }
    val requested = state.screenRequest != null
    SideEffect { visible.targetState = requested }
    if (requested || visible.currentState || visible.targetState) Overlay(2) { content0(1932254092, ComposeBlock2(visible, state, store, 28))() }
}

/** Drops every sheet and overlay the app holds. */
internal fun closeAll(
    showAccount: MutableState<Boolean>,
    showComputers: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    marketplace: MutableState<String?>,
    creating: MutableState<MarketplaceSource?>,
    access: MutableState<BotDestination?>,
    editor: MutableState<Editing<String>?>,
    groupEditor: MutableState<Editing<GroupDraft>?>,
) {
    showAccount.value = false
    showComputers.value = false
    showSearch.value = false
    marketplace.value = null
    creating.value = null
    access.value = null
    editor.value = null
    groupEditor.value = null
}

internal fun setUsageOpen(showUsage: MutableState<Boolean>, open: Boolean) {
    showUsage.value = open
}

internal fun setBillingOpen(showBilling: MutableState<Boolean>, open: Boolean) {
    showBilling.value = open
}

internal fun setAccountOpen(showAccount: MutableState<Boolean>, open: Boolean) {
    showAccount.value = open
}

internal fun clearPairingNew(pairingNew: MutableState<Boolean>) {
    pairingNew.value = false
}

/** The states of [computers] whose computer can host a new bot: every state, ready ones first. */
internal fun availableComputers(context: AccountContext, computers: ArrayList<AppState>): ArrayList<AppState> =
    ArrayList(computers.filter { state -> context.computers.any { it.id == state.computer.id } })

/** Shows [content] with the state and store of [computerId], when both exist. */
@Composable
private fun WithStore(
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    computerId: String,
    content: @Composable (AppState, AppStore) -> Unit,
) {
    val state = computerStates[computerId] ?: return
    val store = accounts.store(computerId) ?: return
    content(state, store)
}

/** The sheet that makes a new bot or group on [target]'s computer. */
@Composable
internal fun newTargetScreen(
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    context: AccountContext,
    computers: ArrayList<AppState>,
    selected: MutableState<NewTarget?>,
    target: NewTarget,
) = WithStore(computerStates, accounts, target.computerId,
    content2(-2041799295, NewBotContent(context, target, computers, selected)))

/** The bot details sheet of the bot in [target]. */
@Composable
internal fun showBotDetails(
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    context: AccountContext,
    target: Editing<String>,
) = WithStore(computerStates, accounts, target.computerId,
    content2(-1828044754, AccountEditorContent(context, target, 0)))

/** showBotDetails as the decompiled sheet content calls it, without change flags. */
internal fun showBotDetails(
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    context: AccountContext,
    target: Editing<String>,
    composer: Any,
) = composeFor(composer) { showBotDetails(computerStates, accounts, context, target) }

/** The group editor sheet of the group in [target]. */
@Composable
internal fun botDetailsScreen(
    computerStates: Map<String, AppState>,
    accounts: AccountStore,
    context: AccountContext,
    target: Editing<String>,
) = WithStore(computerStates, accounts, target.computerId,
    content2(-1828044755, AccountEditorContent(context, target, 1)))

/** The marketplace sheet of [computerId]. */
@Composable
internal fun showMarketplace(computerStates: Map<String, AppState>, accounts: AccountStore, computerId: String) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Marketplace))
    WithStore(computerStates, accounts, computerId) { state, store -> MarketplaceView(state, store) }
}

/**
 * The usage sheet: the official usage panel. [onClose] goes back (a modal header shows without it);
 * [onBilling] opens the plans (the account sheet's Billing page; without it, the billing sheet).
 */
@Composable
fun UsageSheet(onClose: (() -> Unit)? = null, onBilling: unnamed.ThunkAction? = null) {
    UsageScreen(onClose) {
        // The first commit's content of the sheet, UiContentLambda kind 9 (the usage panel, in a column's scope).
        Column { UiContentLambda(onBilling, 9.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0) }
    }
}
