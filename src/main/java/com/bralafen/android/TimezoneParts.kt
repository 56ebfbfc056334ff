package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

// The rows of the account's cloud settings (the time zone screen).

/** The label of the action that replaces the account's time zone. */
internal object TimezoneChoices {
    const val replace = "Replace"
}

/** A cloud setting: its title and current value, a note under them, and a trailing action. */
@Composable
internal fun CloudSettingRow(title: String, value: String, note: String?, trailing: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(tr(title), color = pair(0x141414, 0xF2F2F2), style = Type.body)
            Text(value, color = pair(0x626262, 0xABABAB), style = Type.footnote)
            if (note != null) Text(tr(note), color = pair(0x717171, 0x909090), style = Type.caption)
        }
        trailing()
    }
}

/** A plain text action (a link button). */
@Composable
internal fun TextAction(label: String, onClick: () -> Unit) = LinkButton(label, onClick = onClick)
