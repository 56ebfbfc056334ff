@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import unnamed.ResidencyWindows

/** The newest of [windows] at [index] no older than [maxAgeMillis] (IndexedAction's default kind, with 150 s). */
fun newestWindow(windows: ResidencyWindows, index: Int, maxAgeMillis: Long): Any? = windows.newest(index, maxAgeMillis)
