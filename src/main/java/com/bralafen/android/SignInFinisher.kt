/*
 * Completes an OAuth PKCE sign-in from its redirect URI. It exchanges the auth code and the
 * pending verifier through OfficialAccount.token, then installs the session. Any non-cancellation
 * failure is recorded and reported, and the account state becomes not busy with a user-facing
 * error.
 */
package com.bralafen.android

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SignInFinisher(
    private val uri: Uri,
    private val pending: OfficialAccount.Pending,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An error query parameter fails the flow before any code exchange, and its first
            // value goes into the message.
            if (uri.queryParameterNames.contains("error")) {
                throw IllegalArgumentException("oauth error ${uri.getQueryParameters("error").first()}")
            }
            // A blank code is treated the same as a missing one.
            val code = uri.getQueryParameters("code").firstOrNull()?.ifBlank { null }
                ?: throw IllegalArgumentException("no auth code")
            val session = OfficialAccount.token(
                "pkce",
                buildJsonObject {
                    put("auth_code", code)
                    put("code_verifier", pending.verifier)
                },
            )
            OfficialAccount.install(session)
            // The pending provider is mapped to the analytics enum by constant name.
            Analytics.capture(AnalyticsEvent.SignedIn(SignInProvider.valueOf(pending.provider.name)))
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that the coroutine still cancels and no failure is
            // recorded.
            throw error
        } catch (error: Exception) {
            Analytics.capture(AnalyticsEvent.SignInFailed(SignInProvider.valueOf(pending.provider.name)))
            HandledErrors.report("official sign-in failed", error)
            OfficialAccount.mutable.value = OfficialAccount.mutable.value.copy(
                busy = false,
                error = "Sign-in couldn’t be completed. Try again.",
            )
        }
    }
}
