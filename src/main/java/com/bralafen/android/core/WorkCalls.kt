@file:JvmName("WorkCalls")

package com.bralafen.android.core

import unnamed.SingleArgFunction

// Kotlin names for the work helpers whose bodies stand in the decompiled Java WorkKt.

fun isToldToThread(entry: Entry): Boolean = WorkKt.isToldToThread(entry)

/** The summary line of a chat entry about a thread; [fill] translates each pattern first. */
fun sharedLine(fill: (String) -> String, entry: Entry): SharedLine? = WorkKt.sharedLine(SingleArgFunction { fill(it as String) }, entry)

fun whereLine(task: WorkTask, home: String): WhereLine? = WorkKt.whereLine(task, home)
