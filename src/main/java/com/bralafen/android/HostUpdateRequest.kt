/*
 * Wraps the store's host update request as a plain callback.
 */
package com.bralafen.android

private class HostUpdateRequest(
    private val store: AppStore
) : () -> Unit {
    override fun invoke() {
        store.requestHostUpdate()
    }
}
