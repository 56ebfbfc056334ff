package com.bralafen.android

import com.bralafen.android.core.CredentialStatus

internal suspend fun loadCredentialStatus(store: AppStore): CredentialStatus? =
    try {
        credentialStatus(store)
    } catch (exception: Throwable) {
        null
    }
