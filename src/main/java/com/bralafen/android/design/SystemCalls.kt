package com.bralafen.android.design

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.ComposerAdapter

/** Kotlin entry points to the system-state helpers written in Java (SystemStateKt). */

/** Whether the app may post notifications. */
fun notificationsAllowed(context: Context): Boolean = SystemStateKt.notificationsAllowed(context)

/** [notificationsAllowed] for the callers that ask the context. */
@JvmName("contextNotificationsAllowed")
fun Context.notificationsAllowed(): Boolean = notificationsAllowed(this)

/** [read]'s value, read again each time the screen resumes. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> rememberOnResume(read: () -> T): T =
    SystemStateKt.rememberOnResume(0, { read() }, ComposerAdapter.of(currentComposer)) as T
