/*
 * Prefills the entry code in uppercase, opens the card and reports the code consumed; a null
 * initial code changes nothing.
 */
package com.bralafen.android

import unnamed.StateRef

internal fun entryCardInitialCode(
    initialCode: String?,
    onInitialCodeConsumed: () -> Unit,
    code: StateRef<String>,
    open: StateRef<Boolean>,
) {
    val prefilled = initialCode ?: return
    code.value = prefilled.uppercase()
    open.value = true
    onInitialCodeConsumed()
}
