package com.bralafen.android

import com.bralafen.android.core.UsageReport
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromJsonElement

suspend fun AccountStore.publishUsage(current: AppState): Boolean {
        // A report that decodes yields false. A malformed one throws to the caller.
        return withContext(Dispatchers.IO) {
            val reports = current.usage
            // The usage element is read into the wire model; a malformed report throws here.
            wireJson.decodeFromJsonElement<UsageReport>(reports)
            false
        }
    }
