/*
 * Connects OfficialAccount's session state to the app. token hands out the access token for one
 * account subject, refreshing the session when it is close to expiry, and observe turns each
 * session state into an AccountState for a UI callback. Both read OfficialAccount.state together
 * with OfficialAccount.config, and failures that the user must act on are reported through
 * Alerts.fail.
 */
package com.bralafen.android

import com.bralafen.android.core.officialAccountDisplayName
import kotlinx.coroutines.coroutineScope
import unnamed.Alerts

object NativeAccounts {
    /**
     * Returns null, after showing an alert, when the signed-in subject differs or no unexpired
     * token can be found.
     */
    suspend fun token(subject: String): String? {
        val session = OfficialAccount.state.value.session
        if (session?.subject(OfficialAccount.config) != subject) {
            Alerts.fail("Sign in again to reach your account.")
            return null
        }
        // Expiration is in epoch seconds, and a missing value counts as 0, which means expired. A
        // token is reused only with more than 60 seconds left, so one expiring at now+45 triggers
        // a refresh.
        if ((session.expiration(OfficialAccount.config) ?: 0) > System.currentTimeMillis() / 1000 + 60) {
            return session.accessToken
        }
        OfficialAccount.refreshNow()
        // State is read again after the refresh, so the subject check repeats in case the refresh
        // replaced or dropped the session.
        val refreshed = OfficialAccount.state.value.session
        if (refreshed?.subject(OfficialAccount.config) != subject) {
            Alerts.fail("Sign in again to reach your account.")
            return null
        }
        // After a refresh, any unexpired token is accepted, with no 60-second margin.
        if ((refreshed.expiration(OfficialAccount.config) ?: 0) > System.currentTimeMillis() / 1000) {
            return refreshed.accessToken
        }
        // Falls back to the pre-refresh token when it is still valid, for example when the refresh
        // left no newer session but the old token expires at now+45.
        if ((session.expiration(OfficialAccount.config) ?: 0) > System.currentTimeMillis() / 1000) {
            return session.accessToken
        }
        Alerts.fail("Couldn't refresh sign-in. Check your connection and try again.")
        return null
    }

    suspend fun observe(update: suspend (AccountState) -> Unit): Unit = coroutineScope {
        // Without config, one ready, signed-out state is sent and nothing is collected.
        if (OfficialAccount.config == null) {
            update(AccountState(true, false, null, emptyList(), null))
            return@coroutineScope
        }
        OfficialAccount.state.collect { state ->
            val session = state.session?.takeIf { it.subject(OfficialAccount.config) != null }
            // The list holds at most the current session's account; a missing email falls back to
            // a generic label.
            val saved = session?.let {
                val email = it.email(OfficialAccount.config)
                listOf(
                    SavedAccount(
                        it.subject(OfficialAccount.config)!!,
                        email ?: "Bralafen account",
                        officialAccountDisplayName(it.userMetadata(), email),
                    ),
                )
            } ?: emptyList()
            // Until the state reports ready, a retry message is attached to each update.
            update(
                AccountState(
                    state.ready,
                    true,
                    session?.subject(OfficialAccount.config),
                    saved,
                    if (state.ready) null else "Couldn't restore sign-in. Check your connection and retry.",
                ),
            )
        }
    }

    /** The signed-in account's user id, or null when no one is signed in. */
    fun activeUserId(): String? = OfficialAccount.state.value.session?.subject(OfficialAccount.config)
}
