/*
 * Reads the stored session bytes on the IO dispatcher, keeping storage access off the caller's
 * thread.
 */
package com.bralafen.android

import com.bralafen.android.OfficialAccount.storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun officialAccountInitializeSaved(): ByteArray? =
        withContext(Dispatchers.IO) { storage.officialSession() }
