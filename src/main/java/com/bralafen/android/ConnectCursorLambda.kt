package com.bralafen.android

internal class ConnectCursorLambda(
    private val store: AppStore,
) {
    suspend operator fun invoke(): Long {
        // Throws IllegalArgumentException when store.database is null.
        return requireNotNull(store.database).revision()
    }
}
