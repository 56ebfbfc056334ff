package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.TeamStore
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.SectionHeading
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The card rows that the merged lambdas add: each is a composable body for a card's row.

/** A card's title row (kind 23). */
fun TextRowContent(text: String, kind: Byte): @Composable () -> kotlin.Unit = { SectionHeading(text) }

/** A row of one item; a tap puts the item in [state] (kind 0). */
fun ItemRowContent(item: String, state: MutableState<Any?>, kind: Byte): @Composable () -> kotlin.Unit = {
    Text(item, Modifier.fillMaxWidth().clickable { state.value = item }.padding(vertical = 8.dp))
}

/** The settings and share rows (kinds 7, 15, 17) are SettingsLanguageLambda's. */
typealias SyncSettingRow = SettingsLanguageLambda

/** The team's leave (kind 0) and, for its owner, disband (kind 1) buttons: a tap asks to confirm through [confirm]. */
fun OwnerRow(store: TeamStore, confirm: MutableState<Any?>, kind: Byte): @Composable () -> kotlin.Unit = {
    SecondaryButton(tr(if (kind.toInt() == 0) "Leave team" else "Disband team"), onClick = { confirm.value = true })
}

/** The row that makes a new invite link for the team (kind 0). */
fun ClipboardActionHolder(scope: CoroutineScope, store: TeamStore, kind: Byte): @Composable () -> kotlin.Unit = {
    SecondaryButton(tr("New invite link"), onClick = { scope.launch { store.invite(null) } })
}
