/*
 * Pushes the current official sign-in to one paired host over an encrypted channel on each state
 * emission, serialized by the hostUpdates lock. Each emission rereads the shared state instead of
 * using the emitted value, and sends either a live access token or a clear. The gatewayTargets
 * "hosts" set records which hosts received a token, so a clear goes only to those hosts.
 */
package com.bralafen.android

import com.bralafen.android.OfficialAccount.State
import com.bralafen.android.OfficialAccount.config
import com.bralafen.android.OfficialAccount.gatewayTargets
import com.bralafen.android.OfficialAccount.hostUpdates
import com.bralafen.android.OfficialAccount.login
import com.bralafen.android.OfficialAccount.mutable
import com.bralafen.android.OfficialAccount.needsRotation
import com.bralafen.android.OfficialAccount.now
import com.bralafen.android.OfficialAccount.setNeedsRotation
import com.bralafen.android.OfficialAccount.state
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.officialSessionPayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * attempted and last are held by reference, so whoever created them shares the last attempted
 * snapshot and last sent payload.
 */
internal class OfficialAccountForwardCollector(
        private val attempted: Ref.ObjectRef<State?>,
        private val hostId: String,
        private val last: Ref.ObjectRef<Any>,
        private val channel: EncryptedChannel
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        hostUpdates.withLock {
            val snapshot = state.value
            // The session is compared by identity and clear by value, so an equal but newly built
            // session still counts as new.
            if (attempted.element?.session === snapshot.session && attempted.element?.clear == snapshot.clear) return
            attempted.element = snapshot
            // An expired session, or one without an expiration, yields null: with expiration 1000
            // and now() 1000, 1000 > 1000 fails.
            val token = snapshot.session?.takeIf { it.expiration(config) ?: 0L > now() }?.accessToken
            if (token == null && !snapshot.clear && snapshot.session == null) return
            // An expired session is not treated as a clear.
            if (token == null && snapshot.session != null) return
            val hosts = gatewayTargets.getStringSet("hosts", emptySet()) ?: emptySet()
            if (token == null && hostId !in hosts) return

            val signInGeneration = login
            val rotation = token != null && needsRotation
            // Built with rotation false, so a pending rotation does not defeat the comparison with
            // last.
            val payload = officialSessionPayload(token, false)
            if (!rotation && last.element == payload) return
            if (token != null && hostId !in hosts) {
                gatewayTargets.edit().putStringSet("hosts", hosts + hostId).apply()
            }
            try {
                channel.call(
                        "setOfficialGatewaySession",
                        officialSessionPayload(token, rotation),
                        60_000L
                )
                // If login changed during the call, the host set and flags are left alone, though
                // last is still updated.
                if (signInGeneration == login) {
                    if (rotation) setNeedsRotation()
                    if (token == null) gatewayTargets.edit().putStringSet("hosts", hosts - hostId).apply()
                    if (mutable.value.error == "Couldn’t sign in on a paired computer.") {
                        mutable.value = mutable.value.copy(error = null)
                    }
                }
                last.element = payload
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                val current = mutable.value
                // Reports only while the state still matches the attempted snapshot and the error
                // is not already shown.
                if (current.session !== snapshot.session || current.clear != snapshot.clear) return
                if (current.error == "Couldn’t sign in on a paired computer.") return
                mutable.value = current.copy(error = "Couldn’t sign in on a paired computer.")
            }
        }
    }
}
