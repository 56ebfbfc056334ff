/*
 * Starts managed cloud provisioning whenever needsManagedHome becomes true, and sets the shared
 * attempt flag first.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ManagedHomeProvision(
    needsManagedHome: Boolean,
    accounts: AccountStore,
    managedTried: MutableState<Boolean>,
) {
    LaunchedEffect(needsManagedHome) {
        if (!needsManagedHome) return@LaunchedEffect
        // The flag is set before the call, so the attempt stays recorded even if the call fails.
        managedTried.value = true
        accounts.provisionManagedCloud({}, false)
    }
}
