/*
 * Re-checks an edited draft schedule against the store, but only after the initial load and only
 * when it differs from the last checked schedule. Preview, error and checked state are cleared
 * first, and a result is applied only if the draft still matches what was sent.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun refreshRoutineSchedule(
  store: AppStore,
  loadedState: MutableState<Boolean>,
  checkedState: MutableState<RoutineScheduleDraft?>,
  draftState: MutableState<RoutineDraft>,
  previewState: MutableState<RoutineSchedulePreview?>,
  previewErrorState: MutableState<String?>,
) {
  if (!loadedState.value || checkedState.value == draftState.value.schedule) return
  val schedule = draftState.value.schedule
  previewState.value = null
  previewErrorState.value = null
  checkedState.value = null
  // A 300 ms pause before asking the store. Cancellation during this pause propagates directly,
  // and cancellation during the request is rethrown, so neither sets an error.
  delay(300)
  try {
    val preview = store.routineSchedule(schedule)
    // Only apply the result if the schedule has not changed in the meantime.
    if (draftState.value.schedule == schedule) {
      previewState.value = preview
      checkedState.value = schedule
    }
  } catch (error: CancellationException) {
    throw error
  } catch (error: Exception) {
    // An error from an outdated schedule is dropped.
    if (draftState.value.schedule == schedule) {
      previewErrorState.value = error.message ?: "Couldn't check this schedule."
    }
  }
}
