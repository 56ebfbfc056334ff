/*
 * Restores the saved official session at startup and publishes it as a ready State. Null bytes
 * mean nothing stored and empty bytes mean an earlier sign-out. A decode or lookup failure clears
 * the account with an error, while cancellation propagates.
 */
package com.bralafen.android

import android.content.Context
import com.bralafen.android.OfficialAccount.State
import com.bralafen.android.OfficialAccount.clear
import com.bralafen.android.OfficialAccount.config
import com.bralafen.android.OfficialAccount.gatewayTargets
import com.bralafen.android.OfficialAccount.json
import com.bralafen.android.OfficialAccount.maintain
import com.bralafen.android.OfficialAccount.mutable
import com.bralafen.android.OfficialAccount.now
import com.bralafen.android.OfficialAccount.setUsageSession
import com.bralafen.android.OfficialAccount.syncEmailLocale
import com.bralafen.android.core.OfficialSession
import kotlinx.coroutines.CancellationException

internal suspend fun officialAccountInitialize(context: Context) {
    try {
        val payload = officialAccountInitializeSaved()?.toString(Charsets.UTF_8)
        if (payload == null) {
            // A stored hosts key, which the forward collector writes, marks an earlier sign-in.
            val previous = gatewayTargets.contains("hosts")
            mutable.value = State(busy = false, ready = true, previouslySignedIn = previous)
        } else if (payload.isEmpty()) {
            mutable.value = State(busy = false, ready = true, previouslySignedIn = true)
        } else if (config == null) {
            clear()
        } else {
            val restored = json.decodeFromString(OfficialSession.serializer(), payload)
            // A session without an expiration throws here and is handled by the clear below.
            val expiration = requireNotNull(restored.expiration(config))
            // An expired session is still published as state; only a live one goes to
            // setUsageSession and syncEmailLocale.
            if (expiration > now()) {
                setUsageSession(restored)
                syncEmailLocale(restored)
            }
            mutable.value = State(session = restored, busy = false, ready = true)
            maintain()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        clear("Couldn’t restore the saved sign-in.")
    }
    if (config == null || mutable.value.session != null) return
}
