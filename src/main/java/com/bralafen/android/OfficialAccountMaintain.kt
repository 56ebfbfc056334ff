/*
 * Sleeps until one minute before the session expires, then calls refreshNow until it returns
 * non-null. Stops on cancellation or when no session expiration remains.
 */
package com.bralafen.android

import com.bralafen.android.OfficialAccount.config
import com.bralafen.android.OfficialAccount.mutable
import com.bralafen.android.OfficialAccount.now
import com.bralafen.android.OfficialAccount.refreshNow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.officialAccountMaintain() {
    while (true) {
        if (!isActive) return
        val session = mutable.value.session
        val expiration = session?.expiration(config)
        if (expiration == null) return

        // In seconds: expiration 5000 and now 4000 give 940, delayed as 940000 ms; past expiry
        // gives 0.
        val wait = maxOf(0L, expiration - now() - 60L)
        delay(wait * 1_000L)
        while (true) {
            if (!isActive) return
            if (refreshNow() != null) break

            if (mutable.value.session == null) return
            // Retries every 15 seconds before expiry, every minute after.
            delay(if (now() >= expiration) 60_000L else 15_000L)
        }
    }
}
