@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import com.bralafen.android.core.Bot
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * What a share [intent] carries: its text and its content uris (clip data and streams). Uris of
 * this app itself ([packageName]) are left out, so a share cannot hand the app its own files.
 */
fun from(intent: Intent, packageName: String): SharedContent {
    val text = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
    val uris = ArrayList<Uri>()
    intent.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(uris::add) }
    IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let(uris::add)
    IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let(uris::addAll)
    return SharedContent(text, uris.distinct().filter { it.authority?.startsWith(packageName) != true })
}

/** The mark of a lead bot: a crown on a disc, with a ring to lift it off an avatar when [ringed]. */
@JvmName("LeadAgentBadge__orJrPs")
@Composable
fun LeadAgentBadge(size: Dp, ringed: Boolean = true) {
    Box(
        Modifier.size(size).clip(CircleShape).background(pair(0xE5A00D, 0xF2C14E))
            .then(if (ringed) Modifier.border(size * 0.08f, pair(0xFFFFFF, 0x141414), CircleShape) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Symbol("crown.fill", size = size * 0.55f, color = pair(0xFFFFFF, 0x141414))
    }
}

/** The bots an "@" in the composer can name; picking one hands it to [onSelect]. */
@Composable
fun MentionList(mentions: List<Bot>, bots: List<Bot>, onSelect: (Bot) -> Unit, modifier: Modifier) {
    if (mentions.isEmpty()) return
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xFFFFFF, 0x202020)).padding(vertical = 4.dp),
    ) {
        for (bot in mentions) {
            Row(
                Modifier.fillMaxWidth().plainButton { onSelect(bot) }.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BotAvatar(bot, bots, 24.dp, showStatus = false)
                Text(bot.name, color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The commands a "/" in the composer can run; picking one hands it to [onCommand]. */
@Composable
fun CommandList(commands: List<SlashCommand>, onCommand: (SlashCommand) -> Unit, modifier: Modifier) {
    if (commands.isEmpty()) return
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xFFFFFF, 0x202020)).padding(vertical = 4.dp),
    ) {
        for (command in commands) {
            Row(
                Modifier.fillMaxWidth().plainButton(enabled = !command.refused) { onCommand(command) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first commit's icon (ScreenContentLambda3 kind 18): an agent's command of "dsh" shows a terminal.
                unnamed.ScreenContentLambda3(command.agent, command, 18.toByte()).invoke(unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0)
                Column(Modifier.weight(1f)) {
                    Text("/" + command.name, color = pair(0x141414, 0xF2F2F2), style = Type.body)
                    if (command.description.isNotBlank()) {
                        Text(tr(command.description), color = pair(0x626262, 0xABABAB), style = Type.footnote, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

/** Bots to pick from, each with its avatar among [bots]; picking one hands it to [onPick]. */
@Composable
fun BotList(choices: List<Bot>, onPick: (Bot) -> Unit, bots: List<Bot>) {
    Column(Modifier.fillMaxWidth()) {
        for (bot in choices) {
            Row(
                Modifier.fillMaxWidth().plainButton { onPick(bot) }.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BotAvatar(bot, bots, 32.dp, showStatus = false)
                Text(bot.name, Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** Starts a refresh of the installed plugins in the store's scope (the call the forms' effects and actions make). */
@JvmName("refreshPlugins")
fun refreshPluginsLater(store: AppStore) = store.perform { store.refreshPlugins() }

// The account menu's header (singleton lambdas under the names R8 gave their getters): its title, and an
// empty trailing slot.
private val accountMenuTitle: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(tr("Account")) }
private val accountMenuTrailing: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}

@JvmName("getLambda\$_1074629082\$app")
fun accountMenuTitleLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(-1074629082, false, accountMenuTitle)

@JvmName("getLambda\$1989045671\$app")
fun accountMenuTrailingLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(1989045671, false, accountMenuTrailing)

/**
 * The office scene (jobs.md 40): the account's bots at their desks in a web view, as the first commit's
 * MultiActionLambda2 makes it (kind 3: a WebView that only runs the office-scene.html asset's script) and hands
 * it the scene (kind 4: the bots and their work as OfficeScenePayload's JSON, pushed again after each load). A
 * renderer that dies bumps the generation, which makes a new WebView. The page itself is in no file: the
 * asset is a plain one written for it. [bots] is the account's computers' states, as the callers pass them.
 */
@Suppress("UNUSED_PARAMETER")
fun OfficeSceneView(context: AccountContext, bots: List<*>, onClose: unnamed.ThunkAction, composer: Any, changed: Int) =
    composeFor(composer) { OfficeScene(bots) }

@Composable
private fun OfficeScene(states: List<*>) {
    val bridge = remember { OfficeSceneWebBridge() }
    val generation = remember { unnamed.Match(0) }
    val labels = com.bralafen.android.core.WorkStatus.values().associate { it.name to tr(it.title) }
    val scene = officeScene(states, labels)
    key(generation.get()) {
        AndroidView(
            factory = { MultiActionLambda2(bridge, generation, 3.toByte()).invoke(it) as android.webkit.WebView },
            modifier = Modifier.fillMaxWidth().height(240.dp).clip(RoundedCornerShape(12.dp)),
            update = { MultiActionLambda2(bridge, scene, 4.toByte()).invoke(it) },
        )
    }
}

/** The scene's JSON: the status words, and each computer's shown bots with what they work on. */
@Suppress("UNCHECKED_CAST")
private fun officeScene(states: List<*>, labels: Map<String, String>): String {
    val bots = ArrayList<OfficeSceneBotPayload>()
    for (state in states.filterIsInstance<AppState>()) {
        for (bot in state.bots) {
            if (bot.hidden) continue
            val work = bot.work.mapTo(ArrayList()) { OfficeSceneWorkPayload(it.id, it.title, it.status.name, it.activity) }
            bots += OfficeSceneBotPayload(bot.id, bot.name, state.computer.name, bot.avatarShape, bot.avatarColor, bot.status, bot.activity, bot.lead, work)
        }
    }
    return kotlinx.serialization.json.Json.encodeToString(
        OfficeScenePayload.Companion.serializer() as kotlinx.serialization.KSerializer<Any>, OfficeScenePayload(labels, bots),
    )
}
