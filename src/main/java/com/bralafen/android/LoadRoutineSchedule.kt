/*
 * Fetches a schedule preview for the routine's triggers (none when routine is null) in the
 * device's default time zone. It then seeds the draft, preview and checked states from the result,
 * marks loading done and clears the error.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import java.util.TimeZone
import java.util.concurrent.CancellationException

internal suspend fun loadRoutineSchedule(
  store: AppStore,
  routine: Routine?,
  draftState: MutableState<RoutineDraft>,
  previewState: MutableState<RoutineSchedulePreview?>,
  checkedState: MutableState<RoutineScheduleDraft?>,
  loadedState: MutableState<Boolean>,
  errorState: MutableState<String?>,
) {
  try {
    val preview = store.routineSchedule(routine?.triggers.orEmpty(), TimeZone.getDefault().id)
    draftState.value = draftState.value.copy(schedule = preview.draft.forMobileEditor())
    previewState.value = preview
    // Checked now equals the draft schedule, so refreshRoutineSchedule skips any request until the
    // user edits it.
    checkedState.value = draftState.value.schedule
    loadedState.value = true
    errorState.value = null
  } catch (error: CancellationException) {
    // Cancellation is rethrown so the coroutine stops instead of reporting an error.
    throw error
  } catch (error: Exception) {
    errorState.value = error.message ?: "Connect to this computer to load the schedule."
  }
}
