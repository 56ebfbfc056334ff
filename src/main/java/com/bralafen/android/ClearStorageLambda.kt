/*
 * Clears the stored official session by saving an empty byte array in its place.
 */
package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

internal class ClearStorageLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OfficialAccount.storage.saveOfficialSession(ByteArray(0))
    }
}
