package com.bralafen.android

import android.util.Log
import kotlinx.coroutines.CancellationException

/** Refreshes the widget after an app language change; failures are only logged. */
internal suspend fun MainActivity.refreshWidgetLanguage() {
    // Cancellation is rethrown so the coroutine still stops; other errors are only logged.
    try { AppTouches.update(applicationContext) }
    catch (failure: CancellationException) { throw failure }
    catch (failure: Exception) { Log.w("Bralafen", "Could not refresh widget language", failure) }
}
