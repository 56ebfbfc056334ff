package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * A routine's schedule as the computer's schedule editor describes it: when it runs ([kind]),
 * in which time zone ([zone], an IANA id), and how often ([calendarStyle], one of
 * RoutineKt.routineRepeats: hourly, daily, weekdays, weekly, custom).
 */
@Serializable(with = `RoutineScheduleDraft$$serializer`::class)
data class RoutineScheduleDraft(
    val kind: String,
    val zone: String,
    val calendarStyle: String,
) {
    /** The phone's editor offers only the repeats of RoutineKt; any other schedule shows as custom. */
    fun forMobileEditor(): RoutineScheduleDraft =
        if (RoutineKt.getRoutineRepeats().any { it.first == calendarStyle }) this else copy(calendarStyle = "custom")
}
