/*
 * Clears the entered code once a success message exists; null leaves it unchanged.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState

internal fun clearRedeemCodeOnSuccess(success: String?, code: MutableState<String>) {
    if (success != null) {
        code.value = ""
    }
}
