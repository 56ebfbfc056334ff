/*
 * Asks the auth service to email a one-time code and records the outcome in OfficialAccount's
 * shared state. On success it stores the email and a resend time one minute ahead. On failure it
 * stores an error mapped from the AuthStatus code, or from null for other exceptions.
 */
package com.bralafen.android

import com.bralafen.android.core.officialOtpError
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject

internal suspend fun emailOtpRoutine(email: String) {
    try {
        OfficialAccount.request(
            "otp",
            buildJsonObject {
                put("email", JsonPrimitive(email))
                putJsonObject("data") {
                    put("locale", JsonPrimitive(OfficialAccount.emailLocale()))
                }
            }
        )
        OfficialAccount.mutable.value = OfficialAccount.mutable.value.copy(
            email = email,
            resendAvailableAt = System.currentTimeMillis() + 60_000L
        )
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing as an OTP error.
        throw error
    } catch (error: Exception) {
        OfficialAccount.mutable.value = OfficialAccount.mutable.value.copy(
            error = officialOtpError((error as? OfficialAccount.AuthStatus)?.code)
        )
    } finally {
        // busy is cleared after success, error and cancellation alike.
        OfficialAccount.mutable.value = OfficialAccount.mutable.value.copy(
            busy = false
        )
    }
}
