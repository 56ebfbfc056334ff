package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.WorkTask
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.BralafenSwitch
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter
import unnamed.SingleArgFunction

/** An artifact of [bot] that the library opens. */
data class ArtifactTarget(val bot: Bot, val artifact: Artifact)

/**
 * The body of one page of a bot's details, as DetailsPageContent draws them: the work timeline
 * (a task opens its thread), the follow-ups and routines, the exams (a suite or a sitting opens
 * its screen), the computer, the library (an artifact opens in a sheet), the memory, and the
 * settings form (the screen row left to the computer page, [saveError] under it).
 */
@Composable
internal fun BotPage(
    page: DetailsPage,
    bot: Bot,
    state: AppState,
    store: AppStore,
    onStartRoutine: (String) -> Unit,
    onOpen: (DetailsScreen) -> Unit,
    online: Boolean,
    draft: BotDraft,
    onDraftChange: (BotDraft) -> Unit,
    onOpenExam: (String) -> Unit,
    routineId: String?,
    saveError: String?,
) {
    when (page) {
        DetailsPage.Work -> WorkTimelineKt.WorkTimeline(
            bot, state, store, null, SingleArgFunction { onOpen(DetailsScreen.Thread((it as WorkTask).id)) },
            ComposerAdapter.of(currentComposer), 0,
        )
        DetailsPage.Routines -> Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
            FollowUpsSection(state, store, bot)
            RoutinesView(state, store, bot, routineId)
        }
        DetailsPage.Exams -> ExamsView(
            bot.id, state, store,
            { suite -> onOpen(DetailsScreen.ExamSuite(suite)) },
            { sitting, suites -> onOpen(DetailsScreen.Exam(sitting.id, suites)) },
        )
        DetailsPage.Computer -> BotComputerTab(bot, state, store, draft.computer, true) { onOpen(DetailsScreen.Thread(it)) }
        DetailsPage.Library -> {
            var opened by remember { mutableStateOf<ArtifactTarget?>(null) }
            LibraryView(bot, state, store) { opened = it }
            BralafenSheet(opened, { opened = null }) { target ->
                ArtifactViewer(OpenArtifact(target.bot.id, target.artifact.id, target.artifact.title, null), target.bot, state, store) {
                    opened = null
                }
            }
        }
        DetailsPage.Memory -> MemoryCard(bot.id, state, store)
        DetailsPage.Settings -> BotSettingsFormKt.BotSettingsForm(
            state, store, draft, SingleArgFunction { onDraftChange(it as BotDraft) }, Modifier, true, saveError,
            ComposerAdapter.of(currentComposer), 0,
        )
    }
}

/** A row of [icon] and [title] with a switch that is [isOn]; [onToggle] gets the new value. */
@Composable
internal fun ToggleRow(title: String, icon: String, isOn: Boolean, onToggle: (Boolean) -> Unit) {
    BralafenSwitch(isOn, onToggle, Modifier.fillMaxWidth()) {
        Symbol(icon, size = 18.dp, color = pair(0x626262, 0xABABAB))
        Spacer(Modifier.width(12.dp))
        Text(tr(title), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
    }
}
