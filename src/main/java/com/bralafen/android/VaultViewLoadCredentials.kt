/*
 * Fetches the credential status and turns any failure except cancellation into null.
 */
package com.bralafen.android

import com.bralafen.android.core.CredentialStatus
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadCredentialStatus(store: AppStore): CredentialStatus? =
    try {
        credentialStatus(store)
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation isn't mistaken for a missing status.
        throw exception
    } catch (exception: Exception) {
        null
    }
