package com.bralafen.android

import unnamed.fg0

/** Suspends until [done] completes; run while waiting for candidates. */
internal suspend fun ScreenSession.waitForDone(done: fg0) {
    done.await()
}
