package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview

/**
 * The repeat picker's choice: the routine draft in [draftState] takes [schedule] with the chosen
 * [repeat]. The [preview] shown beside the picker is left as it is; refreshRoutineSchedule checks
 * the changed schedule again.
 */
internal fun updateRoutineSchedule(
    schedule: RoutineScheduleDraft,
    preview: RoutineSchedulePreview,
    draftState: MutableState<Any?>,
    repeat: String,
) {
    draftState.value = (draftState.value as RoutineDraft).copy(schedule = schedule.copy(calendarStyle = repeat))
}
