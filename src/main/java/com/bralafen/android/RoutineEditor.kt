package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ControlsKt
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import java.util.TimeZone
import kotlinx.coroutines.launch
import unnamed.AnnotatedValue
import unnamed.ComposableFunction2
import unnamed.ComposableLambda
import unnamed.ComposeLambda3
import unnamed.ComposeLambda5
import unnamed.ComposerAdapter
import unnamed.FieldContent
import unnamed.RoutineEditorContent
import unnamed.SettingsLanguageLambda
import unnamed.StateUpdater

/** "When to run" (ComposeLambda3 kind 20 takes the choices): on the schedule below, or only when run by hand or its webhook. Guessed. */
private val whenToRun = listOf(AnnotatedValue("calendar", "On a schedule"), AnnotatedValue("manual", "Only when run"))

/**
 * The routine editor, a sheet over the routines page: [editing] holds the id of the routine being
 * edited ("" for a new one, null while closed). The frame is written; its rows are the first
 * commit's pieces: the name, instructions and time limit fields (FieldContent kinds 17-19), "When
 * to run" (ComposeLambda3 kind 20), the repeat (SettingsLanguageLambda kind 11, whose choice is
 * ActionModeCallbackHandler kind 7), the time zone row and picker (RoutineEditorContent kinds 10
 * and 8), the save button's label (ComposeLambda5 kind 14); the schedule loads with
 * loadRoutineSchedule and is checked again on each change with refreshRoutineSchedule. A new
 * routine saved with a webhook puts its id in [webhookShown] (StateUpdater kind 2).
 */
@Composable
fun RoutineEditor(store: AppStore, bot: Bot, routines: List<Routine>, editing: MutableState<String?>, webhookShown: MutableState<String?>) {
    val id = editing.value
    BralafenSheet(id, { editing.value = null }) { shown ->
        val routine = routines.firstOrNull { it.id == shown }
        RoutineEditorSheet(store, bot, routine, webhookShown) { editing.value = null }
    }
}

@Composable
private fun RoutineEditorSheet(store: AppStore, bot: Bot, routine: Routine?, webhookShown: MutableState<String?>, onDone: () -> Unit) {
    val draft = remember(routine?.id) {
        mutableStateOf(RoutineDraft(routine?.name.orEmpty(), routine?.instruction.orEmpty(), "", RoutineScheduleDraft("calendar", TimeZone.getDefault().id, "daily"), routine?.id))
    }
    val preview = remember(routine?.id) { mutableStateOf<RoutineSchedulePreview?>(null) }
    val checked = remember(routine?.id) { mutableStateOf<RoutineScheduleDraft?>(null) }
    val loaded = remember(routine?.id) { mutableStateOf(false) }
    val loadError = remember(routine?.id) { mutableStateOf<String?>(null) }
    val previewError = remember(routine?.id) { mutableStateOf<String?>(null) }
    val pickingZone = remember(routine?.id) { mutableStateOf(false) }
    val saving = remember(routine?.id) { mutableStateOf(false) }
    val saveError = remember(routine?.id) { mutableStateOf<String?>(null) }
    // The repeat picker keeps the last checked schedule's preview while a change is being checked.
    val lastPreview = remember(routine?.id) { mutableStateOf<RoutineSchedulePreview?>(null) }
    LaunchedEffect(preview.value) { preview.value?.let { lastPreview.value = it } }
    val scope = rememberCoroutineScope()
    LaunchedEffect(routine?.id) { loadRoutineSchedule(store, routine, draft, preview, checked, loaded, loadError) }
    LaunchedEffect(draft.value.schedule, loaded.value) { refreshRoutineSchedule(store, loaded, checked, draft, preview, previewError) }
    val composer = ComposerAdapter.of(currentComposer)
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ModalHeader(if (routine == null) "New routine" else "Edit routine")
        MarketFieldsKt.FieldRow(0, ComposableLambda(-1517, true, FieldContent(draft, 17)), composer, "Name")
        MarketFieldsKt.FieldRow(0, ComposableLambda(-1518, true, FieldContent(draft, 18)), composer, "Instructions")
        Piece(ComposeLambda3(whenToRun, draft, 20))
        val schedule = draft.value.schedule
        val shownPreview = preview.value
        if (schedule.kind == "calendar") {
            lastPreview.value?.let { Piece(SettingsLanguageLambda(schedule, draft, it, 11)) }
            val zone = remember(schedule.zone) { mutableStateOf<String?>(schedule.zone) }
            Piece(RoutineEditorContent(zone, pickingZone, 10))
            // The picker's list scrolls by itself, so it stands in a box of its own height.
            if (pickingZone.value) Box(Modifier.fillMaxWidth().height(360.dp)) { Piece(RoutineEditorContent(draft, pickingZone, 8)) }
        }
        val line = loadError.value ?: previewError.value ?: shownPreview?.let { listOfNotNull(it.summary, it.warning).joinToString("\n") }
        line?.let { Text(it, color = pair(0x626262, 0xABABAB), style = Type.footnote) }
        MarketFieldsKt.FieldRow(0, ComposableLambda(-1519, true, FieldContent(draft, 19)), composer, "Time limit (seconds)")
        saveError.value?.let { Text(it, color = pair(0xC2392B, 0xF0A8A7), style = Type.caption) }
        val save = {
            saving.value = true
            saveError.value = null
            scope.launch {
                try {
                    // A new routine that has a webhook is shown next (StateUpdater kind 2 keeps its id).
                    saveRoutine(store, draft.value, bot.id) { onDone(); StateUpdater(routine?.id.orEmpty(), webhookShown, 2).invoke(it) }
                } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    saveError.value = e.message ?: "Couldn't save the routine."
                } finally {
                    saving.value = false
                }
            }
            kotlin.Unit
        }
        // Until the computer's schedule has loaded (loadRoutineSchedule's loaded flag), the draft holds only a placeholder schedule.
        ControlsKt.PrimaryButton(
            { save() }, Modifier.fillMaxWidth(), !saving.value && loaded.value && draft.value.name.isNotBlank(),
            ComposableLambda(-1520, true, ComposeLambda5(routine, if (saving.value) 1 else 0, 14.toByte())), composer, 0, 0,
        )
    }
}

/** One of the first commit's pieces in a group of its own, so its remembered values keep their slots when others come and go. */
@Composable
private fun Piece(piece: ComposableFunction2) {
    piece.invoke(ComposerAdapter.of(currentComposer), 0)
}
