@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

// Residency's composables under the names and argument orders the decompiled lambdas call.

/** [CommandList] as ScreenContentLambda3 kind 17 calls it: the commands and the callback for a chosen one. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CommandSections(commands: java.util.ArrayList<*>, onCommand: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { CommandList(commands as List<SlashCommand>, { onCommand.invoke(it) }, Modifier) }

// The label of the sign-in button ComposeBlock2 kind 18 draws (its click opens the sign-in page in the
// browser); the word is guessed.
private val signInLabel: @Composable () -> Unit = { Text(tr("Sign in")) }

@JvmName("getLambda\$_384201011\$app")
fun signInLabelLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(-384201011, false, signInLabel)

// A custom icon's editor under the name the bot form calls (ContentLambda3 kind 7, for a saved bot, with
// the key "bot:<id>"). Written from its arguments and the store's setIcon: choose an image for the key,
// or remove the custom icon it has, or tint it. The layout is guessed.
@Suppress("UNUSED_PARAMETER")
fun CustomIconEditor(iconKey: String, state: AppState, store: AppStore, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { CustomIconRow(iconKey, state, store) }

@Composable
private fun CustomIconRow(iconKey: String, state: AppState, store: AppStore) {
    // The first commit's picker result (DispatchLambda kind 20): a picked image's action (ActionRunner2 kind 20,
    // which makes it the icon) is handed on and run.
    val picked = remember(store, iconKey) { unnamed.DispatchLambda(unnamed.SingleArgFunction { (it as unnamed.ThunkAction).invoke() }, store, iconKey, 20.toByte()) }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> picked.invoke(uri) }
    val url = remember(iconKey) { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(tr("Custom icon"), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        if (state.icons[iconKey] != null) {
            Text(
                tr("Remove"),
                Modifier.plainButton { store.action({ store.setIcon(null, null, iconKey, null, true) }, "icon:$iconKey") },
                color = pair(0x626262, 0xABABAB),
                style = Type.footnote,
            )
        }
        Text(tr("Choose image"), Modifier.plainButton { pick.launch("image/*") }, color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
    }
    // A custom icon drawn in the bot's colour or as it is: the first commit's flag (AppStoreDraftAction
    // kind 0 hands it to the store's setIcon as `tinted`). The switch and its label are guessed.
    state.icons[iconKey]?.let { icon ->
        val tint = remember(store, iconKey) { unnamed.AppStoreDraftAction(store, iconKey, 0.toByte()) }
        SwitchRow("Tint with the bot's colour", null, icon.tinted, { tint.invoke(it) })
    }
    // The first commit's image address field and its "Use URL" (ComposableLambda3 kind 0), which sets
    // the typed address, trimmed, as the icon (ActionRunner2 kind 21).
    unnamed.ComposableLambda3(true, unnamed.SingleArgFunction { unnamed.ActionRunner2(store, iconKey, url, 21).invoke() }, store, "", url)
        .invoke(this, unnamed.ComposerAdapter.of(currentComposer), 0)
    }
}
