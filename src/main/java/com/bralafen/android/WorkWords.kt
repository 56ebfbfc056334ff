@file:JvmName("WorkWordsCalls")

package com.bralafen.android

import com.bralafen.android.core.WorkTask
import unnamed.SingleArgFunction

/** Kotlin's name for WorkWordsKt.workCounts: "2 working · 1 waiting", each part through [translate]. */
internal fun workCounts(tasks: List<WorkTask>, translate: (String) -> String): String =
    WorkWordsKt.workCounts(tasks, SingleArgFunction { translate(it as String) })
