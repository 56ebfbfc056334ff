/*
 * Asks the encrypted channel to forget this device, trying two method names in order; the first
 * call that returns ends the loop, and if both throw it returns silently.
 */
package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel

import java.util.concurrent.CancellationException

class ForgetDeviceTask(private val ready: EncryptedChannel) {
    suspend fun run() {
        for (name in listOf("forgetDevice", "unregisterDevice")) {
            try {
                ready.call(name)
                return
            } catch (error: CancellationException) {
                throw error
            } catch (ignored: Exception) {
                // Try the next method name.
            }
        }
    }
}
