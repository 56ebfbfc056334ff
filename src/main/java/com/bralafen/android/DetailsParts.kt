package com.bralafen.android

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.design.BralafenSwitch
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

/** An artifact of [bot] that the library opens. */
data class ArtifactTarget(val bot: Bot, val artifact: Artifact)

/** [draft] with the computer's use switched to [on] (the details page's computer page, CredentialChangeHandler kind 10). */
fun withComputer(draft: BotDraft, on: Boolean): BotDraft = draft.copy(computer = on)

/** A row of [icon] and [title] with a switch that is [isOn]; [onToggle] gets the new value. */
@Composable
internal fun ToggleRow(title: String, icon: String, isOn: Boolean, onToggle: (Boolean) -> Unit) {
    BralafenSwitch(isOn, onToggle, Modifier.fillMaxWidth()) {
        Symbol(icon, size = 18.dp, color = pair(0x626262, 0xABABAB))
        Spacer(Modifier.width(12.dp))
        Text(tr(title), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
    }
}
