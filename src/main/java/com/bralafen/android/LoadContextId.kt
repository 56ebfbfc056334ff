/*
 * Touches the local context id and always returns null to callers.
 */
package com.bralafen.android

// Reads the stored context id; the value itself is not used.
internal fun AccountStore.loadContextId(): Nothing? {
    local.contextId
    return null
}
