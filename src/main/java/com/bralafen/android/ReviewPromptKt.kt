/*
 * Builds the Compose pieces for settings, onboarding and the bot roster: a computer chooser, the
 * invite code entry and invite status cards, referral rows, roster section headers and the
 * shortcut lead picker. It also holds plain functions that turn a computer's AppState and
 * LinkState into labels, summaries and version lines. Most status text goes through shared
 * helpers: unauthorized (a Failed link with status 403), waking, updating (a requested update
 * younger than ten minutes) and replacedBy, which compares a last-seen time with another
 * computer's claim time. Voice start and stop coordinate through VoiceService.pending and
 * currentId, and start requires both to be empty.
 */
@file:JvmName("ReviewPromptKt")

package com.bralafen.android

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bralafen.android.AppTouches.day
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.CloudPlacement
import com.bralafen.android.core.InviteReferral
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.LinkState.ComputerOffline
import com.bralafen.android.core.LinkState.Connecting
import com.bralafen.android.core.LinkState.Failed
import com.bralafen.android.core.LinkState.Ready
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.ReviewInvitation
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.core.`VersionMismatch$UpdateHost` as UpdateHost
import com.bralafen.android.core.VoiceSettings
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.ContextAction
import com.bralafen.android.design.ContextDrag
import com.bralafen.android.design.Motion
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.appLocale
import com.bralafen.android.design.contextActions
import com.bralafen.android.design.medium
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import com.bralafen.android.design.translator
import java.io.File
import java.io.IOException
import java.net.URI
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import com.bralafen.android.core.`InviteReferral$Status`
import unnamed.ComposeLambda2
import unnamed.ComposerAdapter


/**
 * Onboarding screen that reports the Choose step as viewed, then lists the account's computers
 * under a fixed header; tapping a name passes that CloudComputer to onChoose.
 */
@Composable
fun ChooseComputerView(
    context: AccountContext,
    computers: ArrayList<CloudComputer>,
    onChoose: (CloudComputer) -> Unit,
    header: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    AnalyticsOnAppear(AnalyticsEvent.OnboardingStepViewed(OnboardingStep.Choose))
    Column(Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L))) {
        ScreenHeader(header)
        // weight(1f) gives the scrolling body all the height left under the header, so the header
        // stays put while the list scrolls.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(tr("Connect a computer"), color = pair(0x141414L, 0xF2F2F2L), style = PAGE_TITLE)
                Text(
                    tr("Ask a computer in your account for access."),
                    color = pair(0x626262L, 0xABABABL),
                    style = Type.body,
                )
            }
            CardSection("In your account") {
                // One tappable row per computer, in the list's order. An empty list leaves the
                // section with no items.
                for (computer in computers) {
                    item {
                        Text(
                            computer.name,
                            Modifier.fillMaxWidth().clickable { onChoose(computer) },
                            color = pair(0x141414L, 0xF2F2F2L),
                            style = Type.body,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keeps whether the card is open and the text typed so far in remembered state, and draws the card
 * body inside a single CardSection item.
 */
@Composable
fun EntryCard(store: InviteStore, code: String?, onCodeHandled: () -> Unit) {
    val scope = rememberCoroutineScope()
    // remember has no key, so this initial value is computed only on the first composition. A code
    // that arrives later is applied by the LaunchedEffect below, not by these initializers.
    val expandedState = remember { mutableStateOf(code != null) }
    val enteredState = remember { mutableStateOf(code ?: "") }
    // A code handed in from outside (e.g. an invite link) opens the card pre-filled, upper-cased; the
    // caller is told the code was used so it can stop passing it in (EntryCardInitialCode.kt).
    LaunchedEffect(code) { entryCardInitialCode(code, onCodeHandled, enteredState, expandedState) }
    // The label is translated here, during composition, and handed to the card body rather than
    // translated inside it.
    val label = tr("Invite code")
    CardSection {
        item {
            // The first commit's card body (ComposeLambda2 kind 10): "Have an invite code?", then the
            // field with Apply (entryCardAttribution) and the refusal's message, and once applied, a tick.
            ComposeLambda2(store as Any, expandedState as Any, scope as Any, label as Any, enteredState as Any, 10.toByte())
                .invoke(ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/**
 * Shows "Invites unavailable" while the store has no status, and otherwise the full invite card
 * built from that status.
 */
@Composable
private fun InviteCards(store: InviteStore) {
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // Once copied, the checkmark shows for two seconds.
    val copied = remember { mutableStateOf(false) }
    // The status is read during composition, so the card switches from the unavailable text to the
    // invite card once the store's status becomes non-null and is read again.
    val status = store.status
    CardSection("Invite friends") {
        item {
            if (status == null) {
                Text(tr("Invites unavailable"), color = pair(0x717171L, 0x909090L), style = Type.footnote)
            } else {
                InviteStatusCard(status, copied, clipboard, context, scope)
            }
        }
    }
}

/** The invite card's body for a loaded [InviteStatus]: the code, copy and share, refresh cards and referrals. */
@Composable
private fun InviteStatusCard(status: com.bralafen.android.core.InviteStatus, copiedState: MutableState<Boolean>, clipboard: androidx.compose.ui.platform.Clipboard, context: Context, scope: kotlinx.coroutines.CoroutineScope) {
    // Delegating to the shared state means reading copied subscribes this composable, so the icon
    // swaps as soon as inviteCardsCopy changes the state.
    var copied by copiedState
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val footnote = Type.footnote
        Text(
            tr("When a friend you invite subscribes, you each get a refresh card \u2014 it refills your week to full."),
            color = pair(0x626262L, 0xABABABL),
            style = footnote.copy(lineHeight = footnote.fontSize * 1.2f),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                status.code,
                color = pair(0x141414L, 0xF2F2F2L),
                style = Type.body.semibold.copy(fontFamily = FontFamily.Monospace),
            )
            Spacer(Modifier.weight(1f))
            val copyLabel = tr("Copy invite link")
            // A 44dp circular tap target wraps a 15dp symbol, so the touch area is much larger
            // than the icon.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .clickable {
                        // The copy runs in a coroutine on the caller's scope instead of inside the
                        // click handler. It receives copiedState so it can change the icon.
                        scope.launch { inviteCardsCopy(clipboard, status, copiedState) }
                    }
                    .semantics { contentDescription = copyLabel },
                contentAlignment = Alignment.Center,
            ) {
                // The symbol name depends on copied, so the icon follows the shared state with no
                // extra wiring.
                Symbol(
                    if (copied) "checkmark" else "doc.on.doc",
                    Modifier,
                    15.dp,
                    pair(0x626262L, 0xABABABL),
                )
            }
            val shareLabel = tr("Share invite link")
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    // The first commit's DispatchLambda3 kind 27: the share sheet, and the share captured.
                    .clickable { unnamed.DispatchLambda3(status, context, 27).invoke() }
                    .semantics { contentDescription = shareLabel },
                contentAlignment = Alignment.Center,
            ) {
                Symbol("square.and.arrow.up", Modifier, 15.dp, pair(0x626262L, 0xABABABL))
            }
        }
        // The count line appears only when there is at least one card. For cards = 3, the
        // translated template has {count} replaced to read "3 refresh cards".
        if (status.cards > 0) {
            Text(
                tr("{count} refresh cards").replace("{count}", status.cards.toString()),
                color = pair(0x000000L, 0xFFFFFFL),
                style = Type.footnote.medium,
            )
        }
        // The referral list is skipped entirely when there are none, so no empty column takes up
        // spacing.
        if (status.referrals.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (referral in status.referrals) {
                    ReferralRow(referral)
                }
            }
        }
    }
}

/** [InviteStatusCard] under the name of the decompiled lambda that draws it (ComposeLambda2 kind 11, which nothing builds). */
@Suppress("UNUSED_PARAMETER")
fun reviewPromptBody(
    status: com.bralafen.android.core.InviteStatus, clipboard: androidx.compose.ui.platform.Clipboard, scope: kotlinx.coroutines.CoroutineScope, context: Context,
    copied: MutableState<Boolean>, composer: Any, changed: Int,
) = composeFor(composer) { InviteStatusCard(status, copied, clipboard, context, scope) }

/**
 * The two conditions are independent. Invites show only when the store has loaded and the user can
 * invite, and code entry shows only when a code may be entered and invites can't be. The two
 * therefore never appear together, and a user who can invite sees nothing until loading finishes.
 */
@Composable
fun InviteSection(
    store: InviteStore,
    canInvite: Boolean,
    canEnterCode: Boolean,
    code: String?,
    onCodeHandled: () -> Unit,
) {
    if (store.loaded && canInvite) {
        InviteCards(store)
    }
    if (canEnterCode && !canInvite) {
        EntryCard(store, code, onCodeHandled)
    }
}

/**
 * The heading semantics sits between the outer 16/2dp padding and the inner 8dp vertical padding,
 * so the same spacing as the roster's section headers surrounds the label.
 */
@Composable
fun OfficialLabel() {
    Text(
        tr("Official"),
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 2.dp)
            .semantics { heading() }
            .padding(vertical = 8.dp),
        color = pair(0x626262L, 0xABABABL),
        style = Type.footnote.semibold,
    )
}

/**
 * Shows when the referral was made on the left and its status on the right.
 */
@Composable
private fun ReferralRow(referral: InviteReferral) {
    val locale = appLocale()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // createdAt is converted to Long and passed to Date, which takes epoch milliseconds. The
        // date is formatted in the medium style of the app's locale, not the system's.
        Text(
            DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date(referral.createdAt.toLong())),
            color = pair(0x717171L, 0x909090L),
            style = Type.caption,
        )
        Spacer(Modifier.weight(1f))
        // The when covers all five statuses with no else, so adding a status requires a label
        // here. Each label is the English key that tr looks up.
        val label = when (referral.status) {
            `InviteReferral$Status`.Attributed -> "Signed up"
            `InviteReferral$Status`.PendingInviter -> "Subscribed \u2014 re-subscribe within 30 days for your card"
            `InviteReferral$Status`.Rewarded -> "Rewarded"
            `InviteReferral$Status`.Lapsed -> "Expired"
            `InviteReferral$Status`.Clawed -> "Refunded"
        }
        Text(
            tr(label),
            color = if (referral.status == `InviteReferral$Status`.Rewarded) {
                pair(0x000000L, 0xFFFFFFL)
            } else {
                pair(0x626262L, 0xABABABL)
            },
            style = Type.caption.medium,
        )
    }
}

/**
 * Asks for a review once the screen is resumed and the invitation says one is due. With no
 * activity in the composition it does nothing, and a new invitation restarts the effect.
 */
@Composable
fun ReviewInvitationEffect(
    invitation: ReviewInvitation = AppTouches.of(LocalContext.current),
    onRequest: (Activity) -> Unit = ::requestReview,
) {
    val activity = LocalActivity.current ?: return
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(invitation) {
        // Suspends until the lifecycle reaches RESUMED, so nothing is requested while the screen
        // is in the background. If the composable leaves first, the effect is cancelled and no
        // request is made.
        lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
        // due() records a grant or skips a refusal, so each check uses up the pending opportunity
        // either way.
        if (invitation.due()) {
            onRequest(activity)
        }
    }
}

/**
 * Draws a roster group header with a name, bot count, unread badge and rotating chevron, and gives
 * screen readers a single combined label, state and custom actions.
 */
@Composable
fun SectionHeader(
    header: `RosterLine$Header`,
    onToggle: () -> Unit,
    actions: List<ContextAction>,
    modifier: Modifier,
    drag: ContextDrag?,
    accessibilityActions: ((String) -> String) -> List<CustomAccessibilityAction>,
) {
    val translate = translator()
    // The chevron turns to -90 degrees when folded and back to 0 when open, animated with the
    // shared layout motion.
    val rotation by animateFloatAsState(if (header.folded) -90f else 0f, Motion.layout(), label = "Chevron")
    val state = if (header.folded) tr("Collapsed") else tr("Expanded")
    // Unread counts only matter on a folded header; an open group shows its bots directly.
    val showUnread = header.folded && header.unread > 0
    // Picks the template by count and unread. For example, count 1 and folded with 2 unread gives
    // "{name}, 1 bot, {unread} unread", which becomes "Work, 1 bot, 2 unread".
    val template = when {
        header.count == 1 && !showUnread -> "{name}, 1 bot"
        !showUnread -> "{name}, {count} bots"
        header.count == 1 -> "{name}, 1 bot, {unread} unread"
        else -> "{name}, {count} bots, {unread} unread"
    }
    // The name is replaced last, so a group name that happens to contain "{count}" or "{unread}"
    // is not itself substituted.
    var label = tr(template)
        .replace("{count}", header.count.toString())
        .replace("{unread}", header.unread.toString())
        .replace("{name}", header.name)
    // "Needs approval" is added only alongside the unread count, so an open header never announces
    // it.
    if (showUnread && header.waiting) {
        label = label + ", " + tr("Needs approval")
    }
    // With no actions and no drag, the header is a plain toggle button. Otherwise contextActions
    // handles the click, the drag and the menu, and the row is marked as a heading.
    val interaction = if (actions.isEmpty() && drag == null) {
        Modifier.clickable(role = Role.Button, onClick = onToggle)
    } else {
        Modifier.contextActions(onClick = onToggle, drag = drag, actions = { actions }).semantics { heading() }
    }
    Row(
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 2.dp)
            .then(interaction)
            .clearAndSetSemantics {
                contentDescription = label
                stateDescription = state
                // The translator is passed in so the custom action labels come out in the app's
                // language.
                customActions = accessibilityActions(translate)
            }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                header.name,
                Modifier.weight(1f, fill = false),
                color = pair(0x626262L, 0xABABABL),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Type.footnote.semibold,
            )
            Text(header.count.toString(), color = pair(0x717171L, 0x909090L), style = Type.footnote)
        }
        Spacer(Modifier.width(8.dp))
        // Uses the same condition as showUnread, so the badge is visible exactly when the spoken
        // label mentions unread.
        AnimatedVisibility(
            header.folded && header.unread > 0,
            Modifier.padding(end = 8.dp),
            enter = fadeIn(Motion.fade()),
            exit = fadeOut(Motion.fade()),
        ) {
            Text(header.unread.toString(), color = pair(0x000000L, 0xFFFFFFL), style = Type.footnote.medium)
        }
        Symbol("chevron.down", Modifier.rotate(rotation), 14.dp, pair(0x717171L, 0x909090L))
    }
}

/**
 * Draws the "Bots" label as a draggable row that has no context menu of its own but still offers
 * the given custom accessibility actions.
 */
@Composable
fun SectionLabel(
    modifier: Modifier,
    drag: ContextDrag?,
    accessibilityActions: ((String) -> String) -> List<CustomAccessibilityAction>,
) {
    val translate = translator()
    Text(
        tr("Bots"),
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 2.dp)
            .contextActions(drag = drag, actions = { emptyList() })
            .semantics { customActions = accessibilityActions(translate) }
            .padding(vertical = 8.dp),
        color = pair(0x626262L, 0xABABABL),
        style = Type.footnote.semibold,
    )
}

/**
 * Lets the user choose which computer's lead bot the talk shortcut calls. The card is hidden when
 * fewer than two computers have a lead.
 */
@Composable
fun ShortcutLeadSettings(context: AccountContext, computers: ArrayList<AppState>, store: AccountStore) {
    val leads = leads(computers)
    if (leads.size < 2) return
    // A stored lead that no longer belongs to one of the listed computers counts as automatic.
    val selected = context.shortcutLeadComputer?.takeIf { id -> leads.any { it.first.computer.id == id } }
    CardSection(
        "Shortcuts",
        "Talk to Botlink, in the app icon's shortcuts, calls this lead. Automatic calls the lead of the first computer in your list.",
    ) {
        // One row per lead, in the computers' order. Tapping a row stores that computer's id, and
        // the checkmark appears only on the matching row, so no row is ticked while the selection
        // is null.
        for (lead in leads) {
            val computer = lead.first.computer
            item {
                Row(
                    Modifier.fillMaxWidth().clickable { store.setShortcutLeadComputer(computer.id) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(computer.name, Modifier.weight(1f), color = pair(0x141414L, 0xF2F2F2L), style = Type.body)
                    if (computer.id == selected) {
                        Symbol("checkmark", Modifier, 15.dp, pair(0x626262L, 0xABABABL))
                    }
                }
            }
        }
    }
}

/**
 * Loads the image file and wraps it as a content URI clip. A loading failure becomes
 * ImageError.Unavailable carrying the cause's message, and a URI or clip failure becomes
 * ImageError.Convert. CancellationException is rethrown at both stages so coroutine cancellation
 * is never reported as an image error.
 */
private suspend fun stagedImage(store: AppStore, source: ImageSource): ClipData {
    val file: File = try {
        source.loadFile()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw ImageActionFailure(ImageError.Unavailable, e.message ?: "Couldn't copy image", e)
    }
    return try {
        // Runs on the IO dispatcher because ClipData.newUri asks the content resolver for the
        // URI's MIME types.
        withContext(Dispatchers.IO) {
            val application = store.application
            // The authority is the package name plus ".fileprovider". FileProvider throws
            // IllegalArgumentException for a file outside its configured paths, which the catch
            // below turns into a Convert failure.
            val uri = FileProvider.getUriForFile(application, application.packageName + ".fileprovider", file)
            ClipData.newUri(application.contentResolver, source.name, uri)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw ImageActionFailure(ImageError.Convert, "Couldn't copy image", e)
    }
}

/**
 * Shared by the four work commands, which differ only in the command name. Each sends botId and
 * taskId in the body and tags the request with "work:" plus the bot id, for example "work:abc" for
 * bot abc.
 */
private fun changeWork(store: AppStore, command: String, botId: String, taskId: String) {
    store.command(command, body("botId" to botId, "taskId" to taskId), "work:$botId")
}

/**
 * Adds the older-copy prefix unless access was refused, giving for example "Older copy of this
 * computer · Offline".
 */
fun computerStatusText(state: AppState, olderCopy: Boolean): String {
    if (olderCopy && !state.connection.unauthorized) {
        return "Older copy of this computer \u00b7 " + statusText(state)
    }
    return statusText(state)
}

/**
 * Gives the short label for a computer's connection. A restart wins over the link state. Unlike
 * statusText, it doesn't check isUpdating and says "Connected" rather than "Online".
 */
fun connectionLabel(state: AppState): String {
    if (state.isRestarting) {
        return "Restarting\u2026"
    }
    return when (val connection = state.connection) {
        is Ready -> if (state.mismatch != null) {
            // A Ready link with a mismatch reads "Updating…" only when the mismatch is an
            // UpdateHost on a cloud-hosted computer; any other mismatch reads "Needs update".
            if (state.mismatch is UpdateHost && state.cloudHosting != null) "Updating\u2026" else "Needs update"
        } else {
            "Connected"
        }
        Connecting -> "Connecting\u2026"
        is ComputerOffline -> when {
            connection.waking -> "Waking the computer\u2026"
            state.cloudHosting?.asleep == true -> "Sleeping"
            else -> "Offline"
        }
        is Failed -> when {
            connection.unauthorized -> "No access"
            state.cloudHosting?.asleep == true -> "Sleeping"
            else -> "Offline"
        }
    }
}

/**
 * Checks are ordered from best to worst. With 3 computers, 3 ready gives "3 connected" and 1 ready
 * gives "1/3 connected". With none ready, any connecting or waking link wins. Otherwise it says "3
 * offline" if at least one link isn't a 403, and "No access" if all are. The offline count uses
 * every computer, including refused ones.
 */
fun connectionSummary(states: ArrayList<AppState>): Phrase {
    if (states.isEmpty()) {
        return Phrase("Computers")
    }
    val connected = states.count { it.connection is Ready }
    if (connected == states.size) {
        return Phrase("%d connected", listOf(connected))
    }
    if (connected > 0) {
        return Phrase("%d/%d connected", listOf(connected, states.size))
    }
    if (states.any { it.connection is Connecting }) {
        return Phrase("Connecting\u2026")
    }
    if (states.any { it.connection.waking }) {
        return Phrase("Waking the computer\u2026")
    }
    if (states.any { !it.connection.unauthorized }) {
        return Phrase("%d offline", listOf(states.size))
    }
    return Phrase("No access")
}

/**
 * Puts the image's name on the system clipboard as plain text labelled "Name" and records the
 * CopyName action, after calling start() on the store's imageCopies.
 */
fun copyImageName(store: AppStore, source: ImageSource, from: ImageFrom) {
    store.imageCopies.start()
    store.application.getSystemService(ClipboardManager::class.java)!!
        .setPrimaryClip(ClipData.newPlainText("Name", source.name))
    Analytics.capture(AnalyticsEvent.ImagePreviewAction(ImageAction.CopyName, from, null))
}

/**
 * Sends the "dropWork" command for one task of one bot through changeWork.
 */
fun dropWork(store: AppStore, botId: String, taskId: String) {
    changeWork(store, "dropWork", botId, taskId)
}

/**
 * True only when the hello object has "canUpdate" set to the JSON boolean true. A missing key,
 * null or non-boolean value gives false, while jsonPrimitive throws if the value is an object or
 * array.
 */
val AppState.canUpdateHost: Boolean
    get() = hello?.get("canUpdate")?.jsonPrimitive?.booleanOrNull == true

/**
 * Asleep takes precedence over failed; a placement that is neither gives null, so callers fall
 * back to their own text.
 */
val CloudPlacement.offlineText: String?
    get() = when {
        asleep -> "Sleeping \u00b7 wakes when you message"
        failed -> "Cloud computer failed"
        else -> null
    }

/**
 * Only a Failed link with status 403 counts. Every other failure and every other state is
 * authorized.
 */
private val LinkState.unauthorized: Boolean
    get() = this is Failed && status == 403

/**
 * True for an offline or failed link unless an update or restart is in progress, the cloud
 * computer is asleep, or the computer is being woken. These are the cases where the app has no
 * explanation to show.
 */
val AppState.unreachable: Boolean
    get() = (connection is ComputerOffline || connection is Failed) &&
        !isUpdating &&
        !isRestarting &&
        cloudHosting?.asleep != true &&
        !connection.waking

/**
 * Only ComputerOffline carries a waking flag, so every other state is false.
 */
private val LinkState.waking: Boolean
    get() = (this as? ComputerOffline)?.waking == true

/**
 * Takes the roster ordering from roster(bots, false), then removes group bots and official bots.
 */
fun groupableBots(bots: List<Bot>): ArrayList<Bot> =
    roster(bots, false).filterTo(ArrayList()) { it.kind != "group" && it.official == null }

/**
 * Builds the version row from the host's hello. It returns null without hello or a version string.
 * An in-progress update overrides everything. Otherwise a minimum-version mismatch takes
 * precedence over a newer release, and when neither applies the row simply reports the version.
 */
fun hostVersionLine(state: AppState, now: Long): HostVersionLine? {
    val hello = state.hello ?: return null
    val version = text(hello, "version") ?: return null
    val latest = text(hello, "latestVersion")
    val mismatch = state.mismatch
    val canUpdate = state.canUpdateHost
    val update = state.hostUpdate
    val hostName = CrashReports.getHostName(state)
    val os = text(hello, "os")
    val cloud = state.cloudHosting != null
    if (updating(update, now)) {
        return HostVersionLine(
            version,
            listOf("Updating Botlink on $hostName. This takes a few minutes."),
            false,
            true,
            4,
        )
    }
    val minimum = (mismatch as? UpdateHost)?.minimum
    // newer is set only when a latest version is known and Pcm.isBelow reports the running version
    // below it. When a minimum also exists, the minimum line still wins because it is checked
    // first.
    val newer = if (latest != null && Pcm.isBelow(version, latest)) latest else null
    val line = when {
        minimum != null -> "$hostName needs Botlink $minimum or newer."
        newer != null -> "Version $newer is available."
        else -> return HostVersionLine(version, if (latest == null) emptyList() else listOf("Up to date"), false, null, false)
    }
    // When the host can't update itself, the hint depends first on cloud hosting, then on the os
    // field being "macos", and otherwise is generic.
    if (!canUpdate) {
        val hint = when {
            cloud -> "Botlink Cloud updates it before it next sleeps."
            os == "macos" -> "Open Botlink on that Mac and choose Check for Updates."
            else -> "Update Botlink on that computer."
        }
        return HostVersionLine(version, listOf(line, hint), minimum != null, null, true)
    }
    val retry = `HostVersionLine$Accessory$Button`("Try again")
    // This is reached only when the host can update. A Requested update here is at least ten
    // minutes old, because younger requests returned above, so it is shown as unfinished with a
    // retry. A Failed update shows its own message with a retry, and anything else offers
    // "Update".
    return when (update) {
        is `HostUpdate$Failed` -> HostVersionLine(version, listOf(update.message), true, retry, true)
        is `HostUpdate$Requested` -> HostVersionLine(
            version,
            listOf("$hostName didn't finish updating. Try again, or update Botlink on that computer."),
            true,
            retry,
            true,
        )
        else -> HostVersionLine(
            version,
            listOf(line),
            minimum != null,
            `HostVersionLine$Accessory$Button`("Update"),
            true,
        )
    }
}

/**
 * Only an offline link counts, and only while it is being woken or its cloud placement is asleep.
 */
val AppState.isAsleep: Boolean
    get() {
        val connection = connection
        return connection is ComputerOffline && (connection.waking || cloudHosting?.asleep == true)
    }

/**
 * An online computer is never an older copy. An offline one is older if another computer with the
 * same name and a different id was claimed at or after this one was last seen. The other computer
 * can be in the account's list, or be a cloud computer that is either listed there or online.
 */
fun isOlderCopy(context: AccountContext, computer: CloudComputer): Boolean {
    if (computer.online == true) {
        return false
    }
    val lastSeenAt = computer.lastSeenAt
    if (context.computers.any {
            it.id != computer.computerId && it.name == computer.name && replacedBy(context, it.id, lastSeenAt)
        }
    ) {
        return true
    }
    return context.cloudComputers.any { other ->
        other.computerId != computer.computerId &&
            other.name == computer.name &&
            (context.computers.any { it.id == other.computerId } || other.online == true) &&
            replacedBy(context, other.computerId, lastSeenAt)
    }
}

/**
 * The last-seen time comes from the cloud record and falls back to the offline link's own time. A
 * refused link is always stale, an offline or failed link is stale when a ready or online
 * same-named computer replaced it, and ready or connecting links are never stale.
 */
fun isStale(context: AccountContext, state: AppState, states: ArrayList<AppState>): Boolean {
    val computer = state.computer
    val lastSeenAt = context.cloudComputers.firstOrNull { it.computerId == computer.id }?.lastSeenAt
        ?: (state.connection as? ComputerOffline)?.lastSeenAt
    val replaced = states.any { other ->
        other.computer.id != computer.id &&
            other.computer.name == computer.name &&
            other.connection is Ready &&
            replacedBy(context, other.computer.id, lastSeenAt)
    } || context.cloudComputers.any { other ->
        other.computerId != computer.id &&
            other.name == computer.name &&
            other.online == true &&
            replacedBy(context, other.computerId, lastSeenAt)
    }
    return when (val connection = state.connection) {
        is Failed -> connection.unauthorized || replaced
        is ComputerOffline -> replaced
        else -> false
    }
}

/**
 * Reads the clock on each access, so a requested update stops counting ten minutes after it was
 * made. A Ready link always reads as not updating.
 */
val AppState.isUpdating: Boolean
    get() = connection !is Ready && updating(hostUpdate, System.currentTimeMillis())

/** A requested restart counts until the host is back (Ready) or the request is marked failed. */
val AppState.isRestarting: Boolean
    get() = connection !is Ready && hostRestart is `HostRestart$Requested`

/**
 * Missing keys give a 1500 pause and a 1.0 rate. runCatching covers the ClassCastException that
 * SharedPreferences throws when a key was stored with another type, falling back to VoiceSettings'
 * own defaults.
 */
fun load(application: Application): VoiceSettings {
    val preferences = application.getSharedPreferences("bralafen-voice", Context.MODE_PRIVATE)
    return runCatching {
        VoiceSettings(preferences.getLong("pause", 1500L), preferences.getFloat("rate", 1.0f))
    }.getOrDefault(VoiceSettings())
}

/**
 * Without a channel the user sees a reach error. Without a cloud client or user id it returns
 * silently. The joining set blocks duplicates, because add returns false when the id is already
 * there. The work runs in the store's scope and is joined, so the caller waits, and the id is
 * removed whether the move succeeds or fails.
 */
suspend fun moveComputerToAccount(store: AccountStore, app: AppStore) {
    val channel = app.channel
    if (channel == null) {
        store.showError(IOException("Can't reach the computer. Check that it's on, then try again."), null)
        return
    }
    val client = store.cloud ?: return
    val userId = store.state.value.account.userId ?: return
    val id = app.id
    if (!store.joining.add(id)) return
    store.contextScope.launch {
        try {
            store.moveComputerToAccount(app, userId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            store.showError(e, null)
        } finally {
            store.joining.remove(id)
        }
    }.join()
}

/**
 * Same flow as moving to an account, with no user id needed: it shows a reach error without a
 * channel, ignores duplicates through joining, shows other errors, and always frees the id.
 */
suspend fun moveComputerToTeam(store: AccountStore, app: AppStore, membership: TeamMembership) {
    val channel = app.channel
    if (channel == null) {
        store.showError(IOException("Can't reach the computer. Check that it's on, then try again."), null)
        return
    }
    val client = store.cloud ?: return
    val id = app.id
    if (!store.joining.add(id)) return
    store.contextScope.launch {
        try {
            store.moveComputerToTeam(id, membership)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            store.showError(e, null)
        } finally {
            store.joining.remove(id)
        }
    }.join()
}

/**
 * Takes the first recognition result, or an empty string when the bundle or list is missing. A
 * language tag whose language is "cmn" or "zh", such as "zh-TW", has its text passed through
 * inReadersScript.
 */
fun recognizedText(language: String?, results: Bundle?): String {
    val text = results?.getStringArrayList("results_recognition")?.firstOrNull() ?: ""
    var code = Locale.forLanguageTag(language.orEmpty()).language
    if (code == "cmn") {
        code = "zh"
    }
    if (code == "zh") {
        return inReadersScript(text)
    }
    return text
}

/**
 * The action and extras are the platform's speech recognizer keys. It asks for the free-form model
 * and partial results, and passes the language unchanged even when it is null.
 */
fun recognizerIntent(language: String?, preferOffline: Boolean): Intent =
    Intent("android.speech.action.RECOGNIZE_SPEECH")
        .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        .putExtra("android.speech.extra.LANGUAGE", language)
        .putExtra("android.speech.extra.PARTIAL_RESULTS", true)
        .putExtra("android.speech.extra.PREFER_OFFLINE", preferOffline)

/** The relay's host (with port, if any) when it isn't one of the built-in relays; null otherwise. */
fun relayHost(url: String?): String? {
    // Null, empty or blank input means no custom relay.
    if (url == null || url.isBlank()) return null
    // Strings that aren't valid URIs give null. A bare name without a scheme parses with no host
    // and also gives null.
    val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
    var host = uri.host?.lowercase(Locale.ROOT) ?: return null
    val builtIn = host == "api.botlink.example" ||
        host == "staging-api.botlink.example" ||
        host == "test-api.botlink.example" ||
        host == "botlink-test.workers.example"
    // A built-in host counts only without an explicit port. The same host with a port is returned
    // as a custom relay.
    if (builtIn && uri.port == -1) return null
    // URI reports -1 when no port is given, so only an explicit port is appended, for example host
    // plus ":8787".
    if (uri.port > 0) {
        host = host + ":" + uri.port
    }
    return host
}

/**
 * An unknown last-seen time or a computer with no claim time always counts as replaced. Otherwise,
 * last seen 1000 against a claim at 1500 is replaced, and against a claim at 900 it is not.
 */
private fun replacedBy(context: AccountContext, computerId: String, lastSeenAt: Long?): Boolean {
    if (lastSeenAt == null) return true
    val claimedAt = context.cloudComputers.firstOrNull { it.computerId == computerId }?.claimedAt ?: return true
    return lastSeenAt <= claimedAt
}

/**
 * Runs the host update request through the store's action wrapper under the "hostUpdate" key.
 */
fun requestHostUpdate(store: AppStore) {
    store.action({ store.requestHostUpdate() }, "hostUpdate")
}

fun retryWork(store: AppStore, botId: String, taskId: String) {
    changeWork(store, "retryWork", botId, taskId)
}

/**
 * check throws IllegalStateException if a request is pending or a session is running. The request
 * is stored before starting the service so the service can pick it up, and it is cleared if
 * starting throws, so a later start isn't blocked by the check.
 */
internal fun start(application: Application, store: AppStore, id: String?, language: String) {
    check(VoiceService.pending == null && VoiceService.currentId == null)
    VoiceService.pending = VoiceService.Companion.Request(store, id, language)
    try {
        application.startForegroundService(
            Intent(application, VoiceService::class.java)
                .setAction("com.bralafen.android.voice.START")
                .putExtra("bralafen:voice", id),
        )
    } catch (e: Exception) {
        VoiceService.pending = null
        throw e
    }
}

/**
 * Gives the longer status text. An update in progress comes first, then a restart, then the link
 * state, with "Online" for a ready link that has no mismatch.
 */
fun statusText(state: AppState): String {
    if (state.isUpdating) {
        return "Updating\u2026"
    }
    if (state.isRestarting) {
        return "Restarting\u2026"
    }
    return when (val connection = state.connection) {
        is Ready -> if (state.mismatch != null) {
            if (state.mismatch is UpdateHost && state.cloudHosting != null) "Updating\u2026" else "Needs update"
        } else {
            "Online"
        }
        Connecting -> "Connecting\u2026"
        is ComputerOffline -> {
            // An offline computer reads in this order: waking, then the cloud placement's text,
            // then the last-seen day, then a plain "Offline".
            if (connection.waking) return "Waking the computer\u2026"
            state.cloudHosting?.offlineText?.let { return it }
            val lastSeenAt = connection.lastSeenAt
            if (lastSeenAt != null) "Offline \u00b7 seen " + day(lastSeenAt) else "Offline"
        }
        is Failed -> {
            // A 403 shows the failure's own message instead of a fixed label, and a mismatch
            // outranks the cloud text.
            if (connection.unauthorized) return connection.message
            if (state.mismatch != null) return "Needs update"
            state.cloudHosting?.offlineText ?: "Can't reach"
        }
    }
}

/**
 * Acts only when the id matches the pending request or the running session. A pending request for
 * this id is cleared so the service won't start it, and the service is then stopped.
 */
internal fun stop(context: Context, id: String?) {
    if (VoiceService.pending?.id != id && VoiceService.currentId != id) {
        return
    }
    if (VoiceService.pending?.id == id) {
        VoiceService.pending = null
    }
    context.stopService(Intent(context, VoiceService::class.java))
}

/**
 * Sends the "stopWork" command for one task of one bot through changeWork.
 */
fun stopWork(store: AppStore, botId: String, taskId: String) {
    changeWork(store, "stopWork", botId, taskId)
}

/** A requested update counts as in progress for ten minutes. */
fun updating(update: HostUpdate?, now: Long): Boolean =
    update is `HostUpdate$Requested` && now - update.at < 600000L

/**
 * Builds the error for a link that didn't become usable, asking the user to wait only when the
 * computer is being woken.
 */
fun waitedTooLong(state: LinkState): IOException =
    IOException(
        if (state.waking) {
            "Still waking the computer: try again in a moment."
        } else {
            "Can't reach the computer. Check that it's on, then try again."
        },
    )

/**
 * Sends the "workFirst" command for one task of one bot through changeWork.
 */
fun workFirst(store: AppStore, botId: String, taskId: String) {
    changeWork(store, "workFirst", botId, taskId)
}

/** Each computer's lead bot, in the computers' order; computers without a lead are left out. */
fun List<AppState>.leads(): List<Pair<AppState, Bot>> =
    mapNotNull { state -> state.bots.firstOrNull { it.lead }?.let { state to it } }

/**
 * The plain-function form has the same parameter list as the extension, so it needs its own JVM
 * name to avoid a clashing signature.
 */
@JvmName("leadsOf")
fun leads(computers: List<AppState>): List<Pair<AppState, Bot>> = computers.leads()

/** Chooses the computer whose lead the talk shortcut calls (the settings row's choice). */
fun AccountStore.setShortcutLeadComputer(computerId: String) =
    ShortcutLeadSettingsLambda(1, this, AccountStore::class.java, "setShortcutLeadComputer", "setShortcutLeadComputer(Ljava/lang/String;)V", 0)
        .invoke(computerId)

/** Whether a review opportunity is pending and granted now; the grant is recorded, a refusal skips it. */
fun ReviewInvitation.due(): Boolean {
    // With no pending opportunity it returns false and changes nothing.
    val token = opportunity.value ?: return false
    // Asks with the app release and the current time. A refusal skips the token so the same
    // opportunity isn't offered again.
    return request(token, APP_RELEASE, System.currentTimeMillis()).also { granted -> if (!granted) skip(token) }
}

/** Shows Google Play's review window over [activity] while it lives. */
fun requestReview(activity: Activity) {
    // An activity that isn't a LifecycleOwner gets no review request.
    val owner = activity as? androidx.lifecycle.LifecycleOwner ?: return
    // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
    // destroyed first.
    owner.lifecycleScope.launch {
        AppTouches.ask(activity, com.google.android.play.core.review.ReviewManagerFactory.create(activity))
    }
}

/** The image viewer's default trailing actions: an attachment's viewer adds none after its copy button. */
private object NoViewerActions : unnamed.ItemContentAction {
    /**
     * Draws nothing and returns Unit for any arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * Hands out the single shared no-op action, so each call returns the same object.
 */
@JvmName("getLambda\$_1892885322\$app")
fun noViewerActions(): unnamed.ItemContentAction = NoViewerActions

/** The 1Password card's last row (ComputerScreenRows' default kind): the op:// hint, ScreenComposables kind 26. */
private val OpReferenceHint = unnamed.ComposableSlot(241747246, false, unnamed.ScreenComposables(26.toByte()))

/**
 * Returns the one slot instance created above, not a new one per call.
 */
@JvmName("getLambda\$241747246\$app")
fun opReferenceHint(): unnamed.ComposableSlot = OpReferenceHint

// A referral's row under the name and argument order of the decompiled lambda that redraws it (ComposeLambda5 kind 8).
@Suppress("UNUSED_PARAMETER")
@JvmName("ReviewPrompt")
fun referralRowAt(changed: Int, composer: androidx.compose.runtime.Composer, referral: InviteReferral) = composeFor(composer) { ReferralRow(referral) }

// The home roster's app-update line (Compose's singleton lambda, under the name R8 gave its getter):
// SectionLambda2 kind 6, the app's update reminder.
private val appUpdateLine = unnamed.ComposableLambda(-638478989, false, unnamed.SectionLambda2(6))

/**
 * Returns the same lambda instance on every call.
 */
@JvmName("getLambda\$_638478989\$app")
fun appUpdateLineLambda(): unnamed.ComposableLambda = appUpdateLine
