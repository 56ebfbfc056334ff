/*
 * Packs up to five captured values and a variant byte into one holder, so one class can serve as
 * many different UI callbacks. The no-argument invoke switches on variant and casts each slot to
 * the type its branch expects, so the slot order each constructor writes must match what that
 * branch reads back, or the casts fail at runtime. Branches either write MutableState2 holders
 * directly, build a bot's menu items, or build a task and hand it with the captured scope to
 * Launcher.launch. The one-argument invoke ignores variant and fills card rows from the first slot
 * only.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudMachine
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.row
import unnamed.BotStoreAction
import unnamed.ComposableFunction2
import unnamed.FunctionAction
import unnamed.Launcher
import unnamed.MutableState2
import unnamed.SectionAssigner
import unnamed.SingleArgFunction
import unnamed.TaskScope
import unnamed.ThunkAction
import unnamed.ValueCallback

/** Shared action holder; [variant] selects which captured action [invoke] runs. */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Byte,
) : RenameAction, SingleArgFunction {

    /** Variant 16 (SignInSection's card): only the saved login, whose rows it builds. */
    constructor(login: com.bralafen.android.core.SavedLogin?, variant: Byte) : this(login, null, null, null, null, variant)

    /**
     * The card rows the sign-in section hands to CardSection (variant 16): the saved login's site and
     * username; the password stays on the computer and shows masked. Written from SignInSection's
     * call, which takes this holder as the section's rows.
     */
    override fun invoke(p: Any?): Any? {
        // The casts are unchecked, so the argument must be a CardRows and the first slot a
        // SavedLogin or null; a null login yields empty site and username text through orEmpty
        // rather than failing.
        val rows = p as com.bralafen.android.design.CardRows
        val login = first as com.bralafen.android.core.SavedLogin?
        rows.row { VaultSignInRow("Website or app", login?.site.orEmpty()) }
        rows.row { VaultSignInRow("Username or email", login?.username.orEmpty()) }
        // The password's value is the first commit's masked text (ScreenComposables kind 24).
        rows.row { VaultSignInRow("Password") { unnamed.ScreenComposables(24.toByte()).invoke(unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0) } }
        return Unit
    }

    /**
     * Variant 3 layout: scope, store, ref, busy and result go into slots one to five, the order
     * branch 3 casts them back in.
     */
    constructor(
        scope: TaskScope,
        busy: MutableState2,
        result: MutableState2,
        store: AppStore,
        ref: SkillRef,
    ) : this(
        scope,
        store,
        ref,
        busy as Any?,
        result,
        3,
    )

    /**
     * Variant 6 layout: the query goes first and the catalog last, matching the casts in branch 6;
     * reordering here without changing that branch breaks them.
     */
    constructor(
        scope: TaskScope,
        store: AppStore,
        catalog: ConnectorCatalog<*>,
        query: String,
        state: MutableState2,
    ) : this(
        query,
        scope,
        store,
        state as Any?,
        catalog,
        6,
    )

    /**
     * Variant 2 layout: the machine may be null, the naming state sits in the fourth slot and the
     * account store in the fifth.
     */
    constructor(
        machine: CloudMachine?,
        state: AppState,
        store: AppStore,
        accountStore: AccountStore,
        naming: MutableState2,
    ) : this(
        machine,
        state,
        store,
        naming as Any?,
        accountStore,
        2,
    )

    /**
     * Same slot layout as the primary constructor, only typing the fourth slot as MutableState2;
     * the variant passes through unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: MutableState2,
        fifth: Any?,
        variant: Byte,
    ) : this(
        first,
        second,
        third,
        fourth as Any?,
        fifth,
        variant,
    )

    override fun invoke(): Any? =
        when (variant.toInt()) {
            // Commits an edited field: onCommit runs only when the text differs from the initial
            // value, and an empty text is committed as null, so initial "abc" with text "" calls
            // onCommit(null, emptyMap()).
            0 -> {
                val text = first as String
                val initial = second as String
                val onCommit = third as ComposableFunction2
                val draft = fourth as MutableState2
                val stage = fifth as MutableState2
                if (text != initial) {
                    onCommit.invoke(if (text.isEmpty()) null else text, emptyMap<String, String>())
                }
                // Runs whether or not anything was committed, so the draft is cleared and the
                // picker returns to Settings even when the text is unchanged.
                draft.value = ""
                stage.value = PickerStage.Settings
                Unit
            }

            // Builds a bot's menu items; the result is a list whose entries depend on the bot's
            // flags and the app state's capabilities.
            1 -> {
                val bot = first as Bot
                val state = second as AppState
                @Suppress("UNCHECKED_CAST")
                val sections = third as List<String>
                val store = fourth as AppStore
                val actions = fifth as RosterActions
                // Bots with an official value get only two entries, Mark as read and New session,
                // and skip pinning, sections, editing, lead and delete.
                if (bot.official != null) {
                    listOfNotNull(
                        MenuItem("Mark as read", "checkmark.message", null, false, false, false, null,
                            null, BotStoreAction(store, bot, 2), 1020),
                        MenuItem("New session", "arrow.counterclockwise", null, false, false, false,
                            null, null, RosterBotAction(actions, bot, 1), 1020),
                    )
                } else {
                    // The same BotStoreAction kind 4 serves both labels, so the one entry toggles
                    // between Pin and Unpin by bot.pinned.
                    val pin = MenuItem(if (bot.pinned) "Unpin" else "Pin", if (bot.pinned) "pin.slash" else "pin",
                        null, false, false, false, null, null, BotStoreAction(store, bot, 4), 1020)
                    // The whole Move to section submenu is null, and so dropped by listOfNotNull,
                    // when the state does not support sections.
                    val moveToSection = if (state.supportsSections) {
                        val assigner = SectionAssigner(store, bot, 1)
                        val newSection = RosterBotAction(actions, bot, 2)
                        // The bot's current section is left out; for sections ["Work", "Home"] and
                        // bot.section "Work", only "Home" is offered, each item passing its name
                        // to the assigner through ValueCallback.
                        val sectionItems = sections.filter { it != bot.section }.map { section ->
                            MenuItem(section, "tray", null, false, false, false, null, null,
                                ValueCallback(assigner, section, 20), 892)
                        }
                        // Its fifth flag is true only when at least one other section is listed
                        // above it.
                        val newSectionItem = MenuItem("New section\u2026", "plus", null, false,
                            sectionItems.isNotEmpty(), false, null, null, newSection, 1004)
                        // Offered only when the bot already has a section; the submenu then ends
                        // with the section items, New section… and this entry.
                        val removeItem = if (bot.section != null) {
                            MenuItem("Remove from section", "minus.circle", null, false, false, false,
                                null, null, FunctionAction(assigner, 26), 1020)
                        } else {
                            null
                        }
                        MenuItem("Move to section", "tray", null, false, false, false,
                            ArrayList(sectionItems + listOfNotNull(newSectionItem, removeItem)), null, null, 1980)
                    } else {
                        null
                    }
                    // Groups get Edit group and, further down, no New session entry; other kinds
                    // get Edit profile and New session.
                    val edit = if (bot.kind == "group") {
                        MenuItem("Edit group", "person.2", null, false, false, false, null, null,
                            RosterBotAction(actions, bot, 3), 1020)
                    } else {
                        MenuItem("Edit profile", "pencil", null, false, false, false, null, null,
                            RosterBotAction(actions, bot, 4), 1020)
                    }
                    val markRead = MenuItem("Mark as read", "checkmark.message", null, false, false, false,
                        null, null, BotStoreAction(store, bot, 5), 1020)
                    val newSession = MenuItem("New session", "arrow.counterclockwise", null, false, false,
                        false, null, null, RosterBotAction(actions, bot, 5), 1020)
                    val newSessionItem = if (bot.kind == "group") null else newSession
                    val makeLead = MenuItem("Make lead agent", "star", null, false, false, false, null, null,
                        BotStoreAction(store, bot, 6), 1020)
                    // Make lead agent is left out for a bot that is already lead, for groups, and
                    // when the state does not support choosing a lead.
                    val makeLeadItem = if (bot.lead || bot.kind == "group" || !state.supportsLeadChoice) {
                        null
                    } else {
                        makeLead
                    }
                    val hide = MenuItem("Hide from list", "eye.slash", null, false, false, false, null,
                        null, BotStoreAction(store, bot, 3), 1020)
                    // The lead bot can never be hidden.
                    val hideItem = if (!bot.lead) hide else null
                    val delete = MenuItem("Delete", "trash", null, true, false, false, null, null,
                        RosterBotAction(actions, bot, 0), 1012)
                    // Order of the final list is fixed; Delete is dropped only for a lead bot when
                    // lead choice is unsupported, so with lead choice on even the lead can be
                    // deleted.
                    listOfNotNull(
                        pin, moveToSection, edit, markRead, newSessionItem, makeLeadItem, hideItem,
                        if (bot.lead && !state.supportsLeadChoice) null else delete,
                    )
                }
            }

            // Opens the rename prompt by writing a Naming into the naming state; the commit target
            // depends on whether a machine was captured.
            2 -> {
                val machine = first as CloudMachine?
                val state = second as AppState
                val store = third as AppStore
                val accountStore = fifth as AccountStore
                val naming = fourth as MutableState2
                // For a known machine the commit goes to MachineNameAction on the account store
                // and no hint is shown.
                if (machine != null) {
                    val name = machine.name
                    naming.value = Naming("Computer name", name, null, MachineNameAction(accountStore, machine, 0))
                } else {
                    // Falls back to the computer's own name when the hello carries none
                    val name = state.hello?.text("name") ?: state.computer.name
                    // Without a machine the commit goes to the app store's setComputerName, with a
                    // hint that an empty name means the hostname is used.
                    naming.value = Naming("Computer name", name, "Leave it empty to use the hostname.",
                        store::setComputerName)
                }
                Unit
            }

            3 -> {
                val scope = first as TaskScope
                val busy = fourth as MutableState2
                val result = fifth as MutableState2
                val store = second as AppStore
                val ref = third as SkillRef
                // busy is set and the old result cleared before the task starts, so a stale result
                // from an earlier run is not shown while the new one is pending.
                busy.value = true
                result.value = null
                Launcher.launch(scope, null, null,
                    `ConnectorSheetsKt$SkillSheet$2$3$1$1`(store, ref, result, busy, null), 3)
                Unit
            }

            // Passes the picker state and its three callbacks unchanged into the launched task;
            // nothing is written here.
            4 -> {
                val scope = first as TaskScope
                val state = second as WorkspacePickerState
                val onPick = third as ComposableFunction2
                val onPickOther = fourth as ComposableFunction2
                val onResult = fifth as SingleArgFunction
                Launcher.launch(scope, null, null,
                    `FolderPickerKt$FolderPicker$3$2$2$1$1`(state, onPick, onPickOther, onResult, null), 3)
                Unit
            }

            5 -> {
                val connector = first as InstalledConnector
                val busyId = fourth as MutableState2
                val store = second as AppStore
                val scope = third as TaskScope
                val result = fifth as MutableState2
                // busyId takes the connector's id before launching; the inner action is built with
                // the same busyId and wrapped with result in a second task that is the one
                // launched.
                busyId.value = connector.id
                val action = `InstalledViewKt$InstalledView$1$2$1$1$1$2$1$1$1`(store, connector, busyId, null)
                Launcher.launch(scope, null, null, `InstalledViewKt$InstalledView$run$1`(action, result, null), 3)
                Unit
            }

            // Only gathers the captured store, catalog, query and state and launches a task with
            // them.
            6 -> {
                val scope = second as TaskScope
                val store = third as AppStore
                val catalog = fifth as ConnectorCatalog<*>
                val query = first as String
                val state = fourth as MutableState2
                Launcher.launch(scope, null, null,
                    `MarketplaceViewKt$MarketplacePage$5$1$1$1`(store, catalog, query, state, null), 3)
                Unit
            }

            7 -> {
                val scope = first as TaskScope
                val opening = fourth as MutableState2
                val map = second as Map<*, *>
                val map1 = third as Map<*, *>
                val store = fifth as AppStore
                val value = opening.value as ConnectorOpening?
                if (value != null) {
                    opening.value = value.copy(error = null)
                    Launcher.launch(scope, null, null,
                        `MarketplaceViewKt$MarketplacePage$retryConnector$1`(value, map, map1, store, opening,
                            null), 3)
                }
                Unit
            }

            else -> {
                // Every variant not matched above lands here and is treated as a payment-method
                // action, so those slots must hold the method, scope, store and two callbacks.
                val method = first as LinkPaymentMethod
                val scope = second as TaskScope
                val store = third as AppStore
                val onDone = fourth as ThunkAction
                val onResult = fifth as SingleArgFunction
                // A method that is already the default starts no task and calls neither callback.
                if (!method.isDefault) {
                    Launcher.launch(scope, null, null,
                        `VaultLinkSheetsKt$DefaultMethodCard$1$1$1$1$2$1$1$1$1`(store, method, onDone, onResult, null),
                        3)
                }
                Unit
            }
        }
}
