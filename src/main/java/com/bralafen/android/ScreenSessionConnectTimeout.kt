package com.bralafen.android

import kotlinx.coroutines.delay

/**
 * The overall connection deadline. `generation` keeps a stale timeout from a prior connection
 * from tearing down a newer one.
 */
internal suspend fun ScreenSession.connectTimeout(generation: Int) {
    delay(30_000L)
    // Only a connection still not Live after 30 seconds is torn down and reported as failed.
    if (this@connectTimeout.generation == generation && phase != ScreenSession.Phase.Live) {
        close()
        phase = ScreenSession.Phase.Failed(
            "Couldn't connect to the remote screen. Check the computer's connection and try again."
        )
    }
}
