package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.AppState
import com.bralafen.android.OfficialScreen
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

// The card rows SwitchLambda3's row builders add (its kinds 3, 4, 17, 22 and 26). No other trace of
// them is left, so each is the plainest row its name and arguments describe.

/** A tappable row: [icon], [title] and a chevron. */
@Composable
private fun LinkRow(icon: String, title: String, onClick: () -> kotlin.Unit) {
    Row(
        Modifier.fillMaxWidth().plainButton(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(icon, size = 17.dp, color = pair(0x626262, 0xABABAB))
        Text(tr(title), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        Symbol("chevron.right", size = 11.dp, color = pair(0x717171, 0x909090))
    }
}

/** The signed-in account's plan row: its email, and the last billing error under it. */
@Composable
fun MyPlanSection(screen: OfficialScreen, billingError: MutableState<String?>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(tr("My plan"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        screen.email?.let { Text(it, color = pair(0x717171, 0x909090), style = Type.footnote) }
        billingError.value?.let { Text(tr(it), color = pair(0xC2392B, 0xF0A7A7), style = Type.footnote) }
    }
}

/**
 * A titled group of links, guessed from kind 4's names alone: each a (title, address) pair put in [openUrl].
 * Kind 4, its one caller, stays idle: its sections are the exam suite groups that ExamsView draws itself.
 */
@Composable
fun LinksSection(heading: String, openUrl: MutableState<String?>, links: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(tr(heading), color = pair(0x717171, 0x909090), style = Type.footnote)
        for (link in links) {
            val pair = link as Pair<*, *>
            LinkRow("link", pair.first as String) { openUrl.value = pair.second as String }
        }
    }
}

/** The data rows: the chats ([onChatsClick]) and the downloads, shown while [openDownloads] is on. */
@Composable
fun DataSection(onChatsClick: ThunkAction, openDownloads: State<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LinkRow("bubble.left.and.bubble.right", "Chats") { onChatsClick.invoke() }
        if (openDownloads.value == true) {
            Text(tr("Downloads"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        }
    }
}

/** What a billing card acts through; its card reads nothing from it. */
interface BillingHandler

/** The card shown once the trial has ended: its message [text]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TrialExpiredCard(text: String, plan: BillingHandler) {
    Text(tr(text), color = pair(0x141414, 0xF2F2F2), style = Type.body)
}

/** The exam centres link; [onOpen] gets the page's name. */
@Composable
fun ExamCentersRow(onOpen: SingleArgFunction) = LinkRow("graduationcap", "Exam centers") { onOpen.invoke("examCenters") }

/** The attested-education link; [onOpen] gets the page's name. */
@Composable
fun EducationAttestedRow(onOpen: SingleArgFunction) = LinkRow("checkmark.seal", "Education") { onOpen.invoke("education") }

/** The boundaries link; [onOpen] gets the page's name. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BoundariesSection(state: AppState, onOpen: SingleArgFunction) = LinkRow("hand.raised", "Boundaries") { onOpen.invoke("boundaries") }

/** The usage link; [onOpen] gets the page's name. */
@Composable
fun UsageRow(onOpen: SingleArgFunction) = LinkRow("chart.bar", "Usage") { onOpen.invoke("usage") }
