/*
 * Wraps AccountStore.clearError as a function value that takes no arguments.
 */
package com.bralafen.android

internal class AccountErrorClearer(
    private val receiver: AccountStore,
) : () -> Unit {
    override fun invoke() {
        receiver.clearError()
    }
}
