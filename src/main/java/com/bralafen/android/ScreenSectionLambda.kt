package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * A computer card's host version row, shown while the version line is noteworthy
 * (ComputerRowsBuilder's build): the version and its detail lines, and the card's update action
 * while there is one. Written from its caller.
 */
internal class ScreenSectionLambda(
    private val state: AppState,
    private val store: AppStore,
    private val actions: ComputerActions,
) : unnamed.ComposableFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeFor(composer) {
            val line = hostVersionLine(state, System.currentTimeMillis())
            if (line != null) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(line.version, color = if (line.warns) pair(0xC23A2B, 0xF0A6A7) else pair(0x141414, 0xF2F2F2), style = Type.body)
                    for (detail in line.detail) Text(tr(detail), color = pair(0x626262, 0xABABAB), style = Type.footnote)
                    val update = actions.update
                    if (update != null && !actions.updateRunning) {
                        Text(tr("Update…"), Modifier.plainButton { update.invoke() }, color = pair(0x1F6FEB, 0x58A6FF), style = Type.footnote)
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
