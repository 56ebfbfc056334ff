/*
 * Builds a Compose share sheet for sending shared text and files to one bot. ShareToBot reads each
 * shared URI's name, size and type on the IO dispatcher, then builds the recipient list: recently
 * used recipients first, then each computer's other bots. The highlighted bot is the recipient
 * held in a remembered state, or the first recent one if none is held. Sending runs
 * AccountStore.sendShared in a coroutine, and a failure re-enables the Send button with an error.
 * IncomingFileRow and ShareBotRow draw the rows, and the top-level functions at the end run them
 * through composeFor with a composer.
 */
package com.bralafen.android

import android.graphics.ImageDecoder
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.LinkState
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Motion
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/** A shared file with a thumbnail (for images) or a symbol, its name and its size. */
@Composable
private fun IncomingFileRow(file: IncomingFile) {
    val resolver = LocalContext.current.contentResolver
    // Target thumbnail edge in pixels, equal to the 40dp box at the current density; at density
    // 2.5 it is 100.
    val pixels = with(LocalDensity.current) { 40.dp.roundToPx() }
    // Keyed on the URI, so a different file restarts the decode. The value stays null for
    // non-images and for any decode failure, because runCatching and getOrNull swallow the error,
    // and the symbol shows instead.
    val image by produceState<ImageBitmap?>(null, file.uri) {
        if (file.image) {
            value = withContext(Dispatchers.IO) {
                runCatching {
                    val source = ImageDecoder.createSource(resolver, file.uri)
                    ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                        // Decode at thumbnail size rather than full resolution.
                        val scale = pixels.toFloat() / minOf(info.size.width, info.size.height)
                        // Scaling by the shorter side makes the image cover the square, which Crop
                        // then trims. For example, 4000x3000 with pixels=100 gives scale 1/30 and
                        // a target of 133x100. Images already smaller than the box keep their own
                        // size, and coerceAtLeast(1) stops a very thin image from getting a zero
                        // dimension.
                        if (scale < 1f) {
                            decoder.setTargetSize(
                                (info.size.width * scale).toInt().coerceAtLeast(1),
                                (info.size.height * scale).toInt().coerceAtLeast(1),
                            )
                        }
                    }.asImageBitmap()
                }.getOrNull()
            }
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(pair(0xF0F0F0L, 0x242424L)),
            contentAlignment = Alignment.Center,
        ) {
            // The delegated state is copied into a local so the null check can smart-cast it.
            val bitmap = image
            if (bitmap != null) {
                Image(
                    bitmap,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // With no thumbnail, this shows a symbol chosen from the file name.
                Symbol(symbol(file.name), size = 18.dp, tint = pair(0x626262L, 0xABABABL))
            }
        }
        // weight(1f) gives the text column whatever width the 40dp box leaves, so a long name is
        // cut in the middle and keeps its ending.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                file.name,
                color = pair(0x141414L, 0xF2F2F2L),
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
                style = Type.body,
            )
            val size = file.size
            // The too-large warning takes precedence over the size. When the size is unknown and
            // the file is not too large, no second line is drawn.
            if (file.tooLarge) {
                Text(
                    tr("Larger than 100 MB"),
                    color = pair(0xC23A2BL, 0xF0A7A7L),
                    style = Type.footnote,
                )
            } else if (size != null) {
                Text(
                    formatBytes(size),
                    color = pair(0x626262L, 0xABABABL),
                    style = Type.footnote,
                )
            }
        }
    }
}

@Composable
private fun ShareBotRow(
    choice: ShareChoice,
    chosen: Boolean,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // The RadioButton role plus the selected semantics let accessibility services announce these
    // rows as a single choice.
    Row(
        Modifier
            .fillMaxWidth()
            .plainButton(role = Role.RadioButton, onClick = onClick)
            .semantics { selected = chosen },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BotAvatar(choice.bot, choice.state.bots, 36.dp, false)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                choice.bot.name,
                color = pair(0x141414L, 0xF2F2F2L),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Type.body,
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = pair(0x626262L, 0xABABABL),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Type.footnote,
                )
            }
        }
        // Only the chosen row shows the checkmark, and it fades in and out as the choice moves.
        AnimatedVisibility(chosen, enter = fadeIn(Motion.fade()), exit = fadeOut(Motion.fade())) {
            Symbol("checkmark.circle.fill", size = 18.dp)
        }
    }
}

@Composable
fun ShareToBot(
    shared: SharedContent,
    account: AccountContext,
    states: ArrayList<AppState>,
    accounts: AccountStore,
) {
    val resolver = LocalContext.current.contentResolver
    val scope = rememberCoroutineScope()
    // Stays null until every URI has been described, which keeps canSend false and hides the file
    // rows. If the description fails, the name falls back to "file" and the size to null. If the
    // type lookup fails, the file is not treated as an image.
    val files by produceState<List<IncomingFile>?>(null, shared) {
        value = withContext(Dispatchers.IO) {
            shared.uris.map { uri ->
                val (name, size) = runCatching { CrashReports.describe(resolver, uri) }
                    .getOrDefault("file" to null)
                val type = runCatching { resolver.getType(uri) }.getOrNull()
                IncomingFile(uri, name, size, type?.startsWith("image/") == true)
            }
        }
    }

    // Keying on shared resets the message and the selection when new content arrives. sending and
    // error have no key, so they carry over.
    var message by remember(shared) { mutableStateOf(fitMessage(shared.text)) }
    // The MutableState object itself is kept because the section rows receive it and write the
    // chosen recipient into it.
    val selectedState = remember(shared) { mutableStateOf<ShareRecipient?>(null) }
    var selected by selectedState
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    val recipients = account.shareRecipients
    // Group bots without members cannot be sent to.
    val byState = states.map { state ->
        state to roster(state.bots, true)
            .filter { bot -> bot.kind != "group" || bot.members.isNotEmpty() }
            .map { bot -> ShareChoice(state, bot) }
    }
    val all = byState.flatMap { it.second }
    // Bots shared to before come first, in the account's order.
    val recent = recipients.mapNotNull { recipient -> all.firstOrNull { it.recipient == recipient } }
    // Removes recent choices from each computer's list so no bot appears twice. The rows compare
    // by identity, which works because recent, rest and ordered hold the same ShareChoice objects.
    val rest = byState.map { (state, choices) -> state to choices.filter { it !in recent } }
    val ordered = recent + rest.flatMap { it.second }
    // An explicit selection wins. If it no longer matches any row, picked becomes null rather than
    // falling back. With no selection, the first recent bot is preselected, or nothing if there
    // are no recents.
    val picked = if (selected != null) {
        ordered.firstOrNull { it.recipient == selected }
    } else {
        recent.firstOrNull()
    }

    // Too-large files are listed but never sent, and the list is empty while loading.
    val sendable = files?.filter { !it.tooLarge } ?: emptyList()
    val connected = picked?.state?.actualConnection is LinkState.Ready
    // The note appears only when files would be sent and the pick is not Ready. Under canSend, a
    // computer that is not Ready but holds text accepts a text-only message, while the same
    // message with one sendable file is blocked.
    val offline = picked != null && sendable.isNotEmpty() && !connected
    // Files need a live link; text alone may be held by the Mac for later.
    val canSend = picked != null && files != null && !sending &&
        (!message.isNullOrBlank() || sendable.isNotEmpty()) &&
        (connected || picked.state.holdsText && sendable.isEmpty())

    // Returns silently when nothing is picked. sending disables Send for the whole request and
    // stays true after success, so Send cannot be pressed twice. The last argument tells
    // sendShared whether the recipient was already recent.
    fun send() {
        val to = picked ?: return
        sending = true
        error = null
        scope.launch {
            try {
                accounts.sendShared(
                    BotDestination(to.state.contextId, to.state.computer.id, to.bot.id),
                    message,
                    sendable.map { it.uri },
                    shared.pasted(message),
                    to in recent,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so leaving composition cancels the coroutine instead of
                // reporting it as a send error.
                throw e
            } catch (e: Exception) {
                // Resetting sending re-enables Send so the user can retry, and the error text
                // shows below the message.
                error = e.message ?: "Couldn't send. Try again."
                sending = false
            }
        }
    }

    Column {
        ModalHeader("Send to a bot") {
            TextButton(onClick = ::send, enabled = canSend) {
                Text(tr("Send"))
            }
        }

        CardForm {
            // Draws nothing until the file descriptions load.
            files.orEmpty().forEach { file -> IncomingFileRow(file) }

            OutlinedTextField(
                value = message ?: "",
                onValueChange = { message = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(tr("Message")) },
            )

            if (offline) {
                Text(
                    tr("Files can be sent only while the Mac is online."),
                    color = pair(0x626262L, 0xABABABL),
                    style = Type.footnote,
                )
            }
            error?.let { Text(it, color = pair(0xC23A2BL, 0xF0A7A7L), style = Type.footnote) }

            // Shown when no computer has a bot left after group bots without members are removed.
            if (ordered.isEmpty()) {
                Text(tr("No bots yet."), color = pair(0x626262L, 0xABABABL), style = Type.body)
            }
            // With several computers, each section is titled by its host, and recent rows can show
            // the host under the bot.
            val multiHost = states.size > 1
            // The first commit's share sheet lists (ShareSheetContent): the recent bots' card
            // (ScreenContentLambda6 kind 11), then a card for each computer's other bots, titled by the
            // computer when there are several (ActionModeCallbackHandler kind 11).
            if (recent.isNotEmpty()) {
                // Passes the recent choices, the current pick, multiHost and the selection state,
                // so a tap can store a recipient that the next composition turns into picked.
                CardSection("Recent", rows = unnamed.ScreenContentLambda6(recent, picked, multiHost, selectedState, 11.toByte()))
            }
            rest.forEach { (state, choices) ->
                if (choices.isNotEmpty()) {
                    // With a single computer the section is simply titled "Bots".
                    CardSection(
                        if (multiHost) CrashReports.getHostName(state) else "Bots",
                        rows = unnamed.ActionModeCallbackHandler(choices, picked, selectedState, 11.toByte()),
                    )
                }
            }
        }
    }
}

/** Whether the link can hold a text-only send for later: the first commit's rule (`AppStoreChatKt.kt`'s `getHoldsText`). */
private val AppState.holdsText: Boolean get() = getHoldsText(this)

// The share sheet's rows under the names and argument orders of the decompiled lambdas that redraw them.
@Suppress("UNUSED_PARAMETER")
@JvmName("incomingFileContent")
fun incomingFileRowFor(changed: Int?, composer: androidx.compose.runtime.Composer, file: IncomingFile) =
    composeFor(composer) { IncomingFileRow(file) }

/**
 * changed is ignored; tapping the row invokes the supplied onClick action.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("ShareBotRowKeyed")
fun shareBotRowFor(changed: Int, onClick: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer, choice: ShareChoice, subtitle: String?, chosen: Boolean) =
    composeFor(composer) { ShareBotRow(choice, chosen, subtitle) { onClick.invoke() } }

/**
 * Draws a row with no subtitle, marked chosen when it is the same object as picked. A tap runs
 * RecipientSetter with the choice, the selection state and 1.
 */
@Suppress("UNUSED_PARAMETER")
fun ShareBotSelectableRow(choice: ShareChoice, picked: ShareChoice?, selected: androidx.compose.runtime.MutableState<ShareRecipient?>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { ShareBotRow(choice, choice === picked, null) { unnamed.RecipientSetter(choice, selected, 1).invoke() } }

/** A bot's row in the share sheet's grouped list: the host name under it only when there is more than one host. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ShareChoiceRow(
    choice: ShareChoice, picked: ShareChoice?, multiHost: Boolean, selected: androidx.compose.runtime.State<*>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    // The host name appears as a subtitle only when there is more than one computer. A tap casts
    // selected to MutableState and runs RecipientSetter with 0.
    ShareBotRow(choice, choice === picked, if (multiHost) CrashReports.getHostName(choice.state) else null) {
        unnamed.RecipientSetter(choice, selected as androidx.compose.runtime.MutableState<*>, 0).invoke()
    }
}
