@file:JvmMultifileClass
@file:JvmName("UsageTextKt")

package com.bralafen.android

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.AccessTicket
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.VersionMismatch
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import androidx.lifecycle.viewModelScope
import com.bralafen.android.core.cancelAccessQuietly
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ComposerAdapter
import unnamed.SingleArgFunction
import com.bralafen.android.core.`VersionMismatch$AppFloor`
import com.bralafen.android.core.`VersionMismatch$UpdateApp`
import com.bralafen.android.core.`VersionMismatch$UpdateHost`


/**
 * Why this computer can't be used until something is updated: the account asks for a newer app
 * ([AppState.appFloor] is the lowest app version it accepts). Null when nothing needs updating.
 */
val AppState.mismatch: VersionMismatch?
    get() = appFloor?.takeIf { Pcm.isBelow(BuildConfig.VERSION_NAME, it) }?.let { `VersionMismatch$UpdateApp`(it) }

/** Shared text as a message takes it: trimmed and at most 4,000 characters. */
fun fitMessage(text: String): String = text.trim().take(4_000)

/** [names] in the user's stored [order]; names the order does not know follow in their own order. */
fun orderedSections(names: List<String>, order: List<String>): List<String> =
    order.filter { it in names } + names.filter { it !in order }

/**
 * The home roster's filters, kept across launches: a hidden computer, cloud computers only, and
 * whether official bots show.
 */
@Composable
fun rememberComputerVisibility(): ComputerVisibility {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("bralafen-visibility", Context.MODE_PRIVATE) }
    var hidden by remember { mutableStateOf(prefs.getString("hidden", null)) }
    var cloudOnly by remember { mutableStateOf(prefs.getBoolean("cloudOnly", false)) }
    var officialBots by remember { mutableStateOf(prefs.getBoolean("officialBots", true)) }
    // One screen's change reaches the others that show the filters (the computers screen's switch, the home).
    androidx.compose.runtime.DisposableEffect(prefs) {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { saved, _ ->
            hidden = saved.getString("hidden", null); cloudOnly = saved.getBoolean("cloudOnly", false); officialBots = saved.getBoolean("officialBots", true)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return ComputerVisibility(
        hidden,
        cloudOnly,
        officialBots,
        SingleArgFunction { value -> hidden = value as String?; prefs.edit().putString("hidden", hidden).apply() },
        SingleArgFunction { value -> cloudOnly = value as Boolean; prefs.edit().putBoolean("cloudOnly", cloudOnly).apply() },
        SingleArgFunction { value -> officialBots = value as Boolean; prefs.edit().putBoolean("officialBots", officialBots).apply() },
    )
}

/** rememberComputerVisibility as the decompiled screens call it. */
@Suppress("UNCHECKED_CAST")
fun rememberComputerVisibility(composer: Any): ComputerVisibility =
    (visibilityOf as (androidx.compose.runtime.Composer, Int) -> ComputerVisibility)(ComposerAdapter.unwrap(composer), 0)

private val visibilityOf: @Composable () -> ComputerVisibility = { rememberComputerVisibility() }

/**
 * In place of the composer while [state]'s computer and this app don't fit together: what needs
 * updating, with the host's update ([onUpdate]) when the computer is the one behind.
 */
@Composable
fun UpdateNeededCard(state: AppState, mismatch: VersionMismatch, onUpdate: () -> Unit, modifier: Modifier) {
    val host = CrashReports.getHostName(state)
    val (title, detail) = when (mismatch) {
        is `VersionMismatch$UpdateHost` ->
            tr("Update Botlink on {host}").replace("{host}", host) to
                tr("{host} runs Botlink {version}; this app needs {minimum} or newer.").replace("{host}", host)
                    .replace("{version}", mismatch.version).replace("{minimum}", mismatch.minimum)
        is `VersionMismatch$UpdateApp` ->
            tr("Update this app") to tr("{host} needs this app at version {minimum} or newer.").replace("{host}", host)
                .replace("{minimum}", mismatch.minimum)
        is `VersionMismatch$AppFloor` -> tr("Update this app") to tr(mismatch.reason)
        else -> tr("Update needed") to ""
    }
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xF4F4F4, 0x202020)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Symbol("arrow.down.circle", size = 18.dp, color = pair(0x141414, 0xF2F2F2))
            Text(title, color = pair(0x141414, 0xF2F2F2), style = Type.headline)
        }
        if (detail.isNotBlank()) Text(detail, color = pair(0x626262, 0xABABAB), style = Type.footnote)
        if (mismatch is `VersionMismatch$UpdateHost`) {
            PrimaryButton(onClick = onUpdate, modifier = Modifier.fillMaxWidth(), text = "Update")
        }
    }
}

/** Stops asking for access to [computerId]: forgets its ticket and withdraws the request. */
fun cancelAccess(accounts: AccountStore, computerId: String) {
    val ticket = accounts.state.value.access[computerId] ?: return
    accounts.mutableState.update { it.copy(access = it.access - computerId, asking = it.asking - computerId) }
    accounts.viewModelScope.launch { accounts.cloud?.cancelAccessQuietly(ticket.requestId) }
}

/**
 * A request for access to a computer of the account, waiting on its owner: the code to compare,
 * and [onAction] to stop asking.
 */
@Composable
fun AccessBanner(ticket: AccessTicket, name: String, hasCloud: Boolean, onAction: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(pair(0xF4F4F4, 0x202020))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(if (hasCloud) "cloud" else "desktopcomputer", size = 18.dp, color = pair(0x626262, 0xABABAB))
        Column(Modifier.weight(1f)) {
            Text(
                tr("Asking {name} for access").replace("{name}", name),
                color = pair(0x141414, 0xF2F2F2),
                style = Type.subheadline,
            )
            Text(ticket.code, color = pair(0x626262, 0xABABAB), style = Type.footnote.copy(fontFamily = FontFamily.Monospace))
        }
        Text(tr("Cancel"), Modifier.plainButton(onClick = onAction), color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
    }
}

/**
 * Asks for access to [computer], one of the account's computers this phone can't use yet, and
 * shows each phase of the request (the first commit's ApprovalPanel: renewal, asking, the code its
 * owner compares, approved, failed, ended). Once approved, the sheet closes after a moment. A computer
 * this phone already has approval for waits until a new approval is asked for.
 */
@Composable
internal fun AccessRequestView(context: AccountContext, accounts: AccountStore, computer: CloudComputer) {
    val dismiss = LocalDismissModal.current
    val id = computer.computerId
    val ticket = context.access[id]
    val asking = id in context.asking
    val approved = id in context.approvedAccess
    val requestId = remember { mutableStateOf<String?>(null) }
    val renewRequest = remember { mutableStateOf(false) }
    val confirmRenewal = remember { mutableStateOf(computer.isGranted) }
    val sawTicket = remember { mutableStateOf(false) }
    val asked = remember { mutableStateOf(false) }
    val ended = remember { mutableStateOf<String?>(null) }
    val failed = remember { mutableStateOf<String?>(null) }
    loadAccessRequestId(ticket, requestId, renewRequest, sawTicket)
    checkAccessRenewal(asking, approved, ticket, accounts, computer, confirmRenewal)
    updateAccessOutcome(asking, approved, context, computer, accounts, asked, sawTicket, ended, failed)
    LaunchedEffect(approved) { dismissAccessAfterApproval(approved) { dismiss() } }
    val phase = when {
        approved -> AccessPhase.Approved
        confirmRenewal.value -> AccessPhase.Renew
        failed.value != null -> AccessPhase.Failed
        ended.value != null -> AccessPhase.Ended
        ticket == null -> AccessPhase.Asking
        else -> AccessPhase.Code
    }
    val cancel = remember(dismiss) { unnamed.ThunkAction { dismiss(); kotlin.Unit } }
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ComputerBadge(computer.device, null, 56.dp)
        Text(computer.name, color = pair(0x141414, 0xF2F2F2), style = Type.title3)
        AnimatedContent(phase, label = "Access") { current ->
            ApprovalPanel(accounts, computer, ticket, confirmRenewal, renewRequest, cancel, failed, ended, sawTicket)
                .invoke(this, current, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** Refreshes the account's computers from the cloud (the form the Java and the team screen call). */
fun refreshCloud(store: AccountStore) = store.refreshCloud()

// Fixed slots (singleton lambdas, under the names R8 gave their getters): the network sheet's
// header title ('Network' with its beta tag, ComposableContent kind 3), and the handoff card's
// disclosure title (SectionLambda2 kind 26).
private val networkTitle = unnamed.ComposableLambda(-1821973132, false, unnamed.ComposableContent(3))
private val handoffDisclosure = unnamed.ComposableLambda(1436695634, false, unnamed.SectionLambda2(26))

@JvmName("getLambda\$_1821973132\$app")
fun networkTitleLambda(): unnamed.ComposableLambda = networkTitle

@JvmName("getLambda\$1436695634\$app")
fun handoffDisclosureLambda(): unnamed.ComposableLambda = handoffDisclosure

/** ExamTimelineBar's restart under the name and argument order the decompiled Java calls; the bar keeps its own fixed modifier. */
@Suppress("UNUSED_PARAMETER")
@JvmName("ExamTimelineBar")
fun examTimelineBarFor(
    timeline: com.bralafen.android.core.ExamTimeline, taskId: String, outcome: String?, modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { ExamTimelineBar(timeline, taskId, outcome) }

// The dictation button under the name the decompiled Java calls (ContentLambda3 kind 14 and
// SettingsLanguageLambda kind 4). Written from its arguments: a microphone that stops the dictation
// while it is listening, else asks for the microphone (ActionRunner2 kind 25) and starts the dictation
// (kind 24) with [onStart]'s text, the caller's text at that moment, and [onResult], which takes each
// change of that text. The state the Java passes is not read here.
@Suppress("UNUSED_PARAMETER")
@JvmName("DictationButton_942rkJo")
fun dictationButtonFor(
    dictation: Dictation, state: AppState, onStart: unnamed.ThunkAction, onResult: SingleArgFunction,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { DictationButton(dictation, state, onStart, onResult) }

@Composable
@Suppress("UNUSED_PARAMETER")
fun DictationButton(dictation: Dictation, state: AppState, onStart: unnamed.ThunkAction, onResult: SingleArgFunction) {
    val context = LocalContext.current
    val start = remember(dictation, onStart, onResult) { unnamed.ActionRunner2(dictation, onResult, onStart, 24) }
    // Refused, the microphone asks to be allowed in Android's settings: the first commit's ContextAction kind 5
    // (Open settings, which opens the app's details: kind 4).
    val refused = remember { mutableStateOf(false) }
    val microphone = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
    ) { granted -> if (granted) start() else refused.value = true }
    @Suppress("UNCHECKED_CAST")
    com.bralafen.android.design.BralafenDialog(
        "Microphone access is off", refused.value, { refused.value = false }, "Allow microphone access in Settings to dictate.",
        actions = { unnamed.ContextAction(context, 5.toByte()).invoke() as List<com.bralafen.android.design.DialogAction> },
    )
    val listening = dictation.listening
    androidx.compose.foundation.layout.Box(Modifier.plainButton {
        if (listening) dictation.stop()
        else unnamed.ActionRunner2(context, unnamed.PermissionRequester { microphone.launch(it) }, start, 25).invoke()
    }) {
        Symbol(
            if (listening) "stop.circle" else "mic", size = 17.dp,
            color = if (listening) pair(0x1F6FEB, 0x58A6FF) else pair(0x626262, 0xABABAB),
            contentDescription = tr(if (listening) "Stop dictation" else "Dictate"),
        )
    }
}

// The computer card's push-notifications switch label (ComputerNotificationsControl's singleton lambda,
// under the name R8 gave its getter): SectionLambda2 kind 16's "Push notifications" row label.
private val pushLabel = unnamed.ComposableLambda(-565249790, false, unnamed.SectionLambda2(16))

@JvmName("getLambda\$_565249790\$app")
fun pushLabelLambda(): unnamed.ComposableLambda = pushLabel
