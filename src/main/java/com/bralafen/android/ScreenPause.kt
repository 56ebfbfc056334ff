package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/**
 * Pauza zdalnego streamu po bezczynności. Gdy sesja jest w fazie
 * [ScreenSession.Phase.Live], czeka na bezczynność dotyku, zgłasza pauzę
 * ekranu [screen] do analityki i wywołuje [onIdle].
 */
@Composable
fun PauseWhenIdle(session: ScreenSession?, screen: AnalyticsScreen, onIdle: () -> Unit) {
    // Reads the newest onIdle when the wait ends, so a new lambda does not restart the idle wait.
    val current by rememberUpdatedState(onIdle)
    val streaming = session?.phase == ScreenSession.Phase.Live
    // Leaving Live or changing session cancels a pending wait, so no pause is reported.
    LaunchedEffect(session, streaming) {
        if (streaming) {
            AppTouches.awaitIdle()
            Analytics.capture(AnalyticsEvent.RemoteScreenPaused(screen))
            current()
        }
    }
}
