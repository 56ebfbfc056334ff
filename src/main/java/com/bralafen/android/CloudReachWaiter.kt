/*
 * Each time the name changes to a non-null value, asks the account store to reach that cloud
 * computer.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun CloudReachWaiter(reaching: String?, accounts: AccountStore) {
    LaunchedEffect(reaching) {
        reaching?.let { accounts.reachCloudComputer(it, 5000L) }
    }
}
