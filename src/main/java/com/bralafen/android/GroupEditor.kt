/*
 * Shows a modal editor for a group chat, working on a local copy of the passed draft. The name and
 * description fields write edits into that copy. Member rows and a searchable candidate list add
 * or remove bot ids through toggleBot, which reads the current copy through a getter, writes back
 * an updated copy and clears the search text. Saving passes the copy to the store, and the modal
 * closes in the store's callback. Deleting goes through a confirmation dialog, while the busy flag
 * and error text come from AppState.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.GroupDraft
import com.bralafen.android.core.fill
import com.bralafen.android.design.AvatarFace
import com.bralafen.android.design.GroupAvatar
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Motion
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.adaptive
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Edits a group chat: its name, description and members, and offers to delete it. */
@Composable
fun GroupEditor(state: AppState, draft: GroupDraft, store: AppStore) {
    val dismiss = LocalDismissModal.current
    // Keyed on draft.id, so a draft with a different id replaces the local edits, while
    // recompositions with the same id keep what was typed. This local var shadows the parameter,
    // so every later draft refers to the edited copy.
    var draft by remember(draft.id) { mutableStateOf(draft) }
    // Search text for the add list; it filters the candidates and is reset to empty after every
    // toggle.
    var addSelection by remember { mutableStateOf("") }
    var adding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf(false) }
    val busy = "editor" in state.busy
    // Member ids are resolved against state.bots in member order. An id with no matching bot is
    // left out of the rows and avatar but stays in draft.members.
    val selected = draft.members.mapNotNull { id -> state.bots.firstOrNull { it.id == id } }
    // Candidates are groupable bots that are not already members and whose name contains the
    // trimmed search, ignoring case. A blank search matches every name, because contains("") is
    // true.
    val candidates = groupableBots(state.bots)
        .filterNot { it.id in draft.members }
        .filter { it.name.contains(addSelection.trim(), ignoreCase = true) }

    Column(Modifier.fillMaxSize().background(adaptive(0xFCFCFC, 0x141414))) {
        ModalHeader("Group chat") {
            // The button gets busy = true while the name is blank, fewer than two members are set,
            // or the store reports "editor" busy. For example, a named draft with one member stays
            // busy until a second bot is added.
            LinkButton(
                if (draft.id == null) tr("Create Group Chat") else tr("Save Group Chat"),
                busy = draft.name.isBlank() || draft.members.size < 2 || busy,
                color = adaptive(0x141414, 0xF2F2F2),
            ) { store.saveGroup(draft) { dismiss() } }
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The avatar is built from the resolved members, so it changes as members are
                // toggled.
                GroupAvatar(selected.map { AvatarFace(it.avatarShape, it.avatarColor, it.status) }, 84.dp)
                // With no name typed, the placeholder joins the member names, e.g. "Scout,
                // Writer". With no resolvable members it falls back to "Name".
                PlainTextField(
                    value = draft.name,
                    onValueChange = { draft = draft.copy(name = it) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = selected.joinToString(", ") { it.name }.ifEmpty { "Name" },
                    singleLine = true,
                    textStyle = Type.title2.semibold.copy(textAlign = TextAlign.Center),
                )
                PlainTextField(
                    value = draft.description,
                    onValueChange = { draft = draft.copy(description = it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "What this group works on",
                    singleLine = false,
                    textStyle = Type.subheadline.copy(
                        color = adaptive(0x626262, 0xABABAB),
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 4,
                )
            }

            // Animates the column's height as member rows are added or removed and as the search
            // section opens.
            Column(Modifier.fillMaxWidth().animateContentSize(Motion.layoutSize)) {
                Text(
                    tr("Members"),
                    Modifier.padding(bottom = 4.dp),
                    color = adaptive(0x626262, 0xABABAB),
                    style = Type.subheadline.semibold,
                )
                // The minus symbol is the button here; because this bot is already a member,
                // toggleBot removes it.
                selected.forEach { bot ->
                    MemberRow(bot, state.bots) {
                        Symbol(
                            "minus",
                            Modifier.plainButton(onClick = {
                                toggleBot(bot, { draft }, { draft = it }, { addSelection = it })
                            }),
                            size = 18.dp,
                            color = adaptive(0x626262, 0xABABAB),
                        )
                    }
                }
                // Once set, adding stays true for this composition, since no path here sets it
                // back to false.
                if (adding) {
                    Box(Modifier.padding(vertical = 8.dp)) {
                        // Done adds the first candidate matching the current search, so typing
                        // part of a name and submitting adds the top match. When nothing matches,
                        // nothing changes.
                        FieldBox(
                            value = addSelection,
                            onValueChange = { addSelection = it },
                            placeholder = "Search bots",
                            background = adaptive(0xF4F4F4, 0x202020),
                            imeAction = ImeAction.Done,
                            keyboardActions = KeyboardActions(onDone = {
                                toggleFirstBot(candidates, { draft }, { draft = it }, { addSelection = it })
                            }),
                        )
                    }
                    // Each row is merged into one accessibility node described as "Add <name>", so
                    // the action is announced instead of the avatar and name separately.
                    candidates.forEach { bot ->
                        val label = fill(tr("Add {name}"), "name" to bot.name)
                        Box(
                            Modifier
                                .plainButton(onClick = { toggleBot(bot, { draft }, { draft = it }, { addSelection = it }) })
                                .semantics(mergeDescendants = true) { contentDescription = label },
                        ) {
                            MemberRow(bot, state.bots, muted = true) {
                                Symbol("plus", size = 18.dp, color = adaptive(0x626262, 0xABABAB))
                            }
                        }
                    }
                } else if (candidates.isNotEmpty()) {
                    // Shown only while candidates is non-empty, which with the search cleared
                    // means some groupable bot is not yet a member.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .plainButton(onClick = { adding = true }),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                            Symbol("plus", size = 18.dp, color = adaptive(0x626262, 0xABABAB))
                        }
                        Text(tr("Add Member"), color = adaptive(0x626262, 0xABABAB), style = Type.body)
                    }
                }
                Text(
                    tr("Everyone answers in turn unless you @mention someone."),
                    Modifier.padding(top = 12.dp),
                    color = adaptive(0x717171, 0x909090),
                    style = Type.caption,
                )
            }

            // The error fades in whenever state.error is non-null. orEmpty supplies text when it
            // is null, for example during the fade-out.
            AnimatedVisibility(
                visible = state.error != null,
                enter = fadeIn(Motion.fade()),
                exit = fadeOut(Motion.fade()),
            ) {
                Text(state.error.orEmpty(), color = adaptive(0xC2392B, 0xF0A7A7), style = Type.caption)
            }
            // Only opens the confirmation; nothing is deleted until the dialog is confirmed.
            LinkButton("Delete group chat", color = adaptive(0xC2392B, 0xF0A7A7)) { deleting = true }
        }
    }
    // The dialog title uses the bot whose id equals draft.id. When none matches, for example a new
    // draft with a null id, the title says "group chat" and confirming only dismisses.
    val bot = state.bots.firstOrNull { it.id == draft.id }
    val name = bot?.name ?: "group chat"
    // Confirming deletes through the store when a bot was found and dismisses the modal in either
    // case. Dismissing the dialog only clears deleting.
    BralafenDialog(
        "Delete $name?",
        deleting,
        onDismiss = { deleting = false },
        "Its bots and their own chats stay.",
        onConfirm = {
        bot?.let { store.deleteGroup(it.id) }
        dismiss()
    })
}

/**
 * Backs the search field's Done action; an empty candidate list leaves the draft and search
 * untouched.
 */
internal fun toggleFirstBot(
    candidates: List<Bot>,
    draft: () -> GroupDraft,
    setDraft: (GroupDraft) -> Unit,
    setSearch: (String) -> Unit,
) {
    candidates.firstOrNull()?.let { toggleBot(it, draft, setDraft, setSearch) }
}

/**
 * Takes the draft through a getter so it reads the state at click time rather than a value
 * captured at composition. Membership is flipped: with members a and b, toggling b leaves a, and
 * toggling c adds c.
 */
private fun toggleBot(
    bot: Bot,
    draft: () -> GroupDraft,
    setDraft: (GroupDraft) -> Unit,
    setSearch: (String) -> Unit,
) {
    val current = draft()
    setDraft(
        current.copy(
            members = if (bot.id in current.members) current.members - bot.id
            else current.members + bot.id,
        ),
    )
    // Clearing the search after each toggle resets the candidate filter, so the full list shows
    // again.
    setSearch("")
}

/** A bot's avatar and name; [muted] dims the name. */
@Composable
private fun MemberRow(bot: Bot, bots: List<Bot>, muted: Boolean = false, trailing: @Composable () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BotAvatar(bot, bots, size = 32.dp)
        // The name takes the remaining width and is cut to one ellipsized line, keeping the
        // trailing symbol in view.
        Text(
            bot.name,
            Modifier.weight(1f),
            color = if (muted) adaptive(0x626262, 0xABABAB) else adaptive(0x141414, 0xF2F2F2),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Type.body,
        )
        // The trailing slot holds the minus or plus symbol. On member rows the symbol itself is
        // clickable, while on candidate rows the surrounding Box handles the click.
        trailing()
    }
}
