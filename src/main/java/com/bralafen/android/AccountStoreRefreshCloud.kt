package com.bralafen.android

import android.util.Log
import com.bralafen.android.core.CloudError
import java.io.IOException
import kotlinx.coroutines.flow.update

/** Refreshes the account's computers from the cloud, as the "cloud" action. */
fun AccountStore.refreshCloud() {
    action({ refreshCloudNow() }, "cloud")
}

/**
 * Fetches the account's computers, and where each runs, into the state, noting whether the cloud
 * could be reached, then passes the account's view on to every open session. Throws on a cloud
 * that answered with an error.
 */
suspend fun AccountStore.refreshCloudNow() {
    val api = cloud ?: return
    try {
        val computers = api.computers()
        mutableState.update { it.copy(cloudComputers = computers, cloudLoaded = true) }
        noteCloudUnreachable(false)
    } catch (error: IOException) {
        // As for the machines: a cloud that answered is reachable, and its error is passed on.
        if (error is CloudError && !error.isTransient) {
            noteCloudUnreachable(false)
            throw error
        }
        Log.i("Bralafen", "Cloud refresh failed: ${error.message}")
        noteCloudUnreachable(true)
    }
    shareAccountView()
}

/** Tries the cloud again: the account's computers and the cloud machines (the first commit's AccountUsageAction kind 6). */
fun AccountStore.retryCloud() {
    unnamed.AccountUsageAction(this, 6).invoke()
}
