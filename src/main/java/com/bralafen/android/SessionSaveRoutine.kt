/*
 * Stores a session as UTF-8 JSON in OfficialAccount.storage; a null or past expiration fails
 * require before anything is saved.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialSession

internal suspend fun sessionSaveRoutine(session: OfficialSession) {
    require((session.expiration(OfficialAccount.config) ?: 0L) > OfficialAccount.now())
    OfficialAccount.storage.saveOfficialSession(
        OfficialAccount.json.encodeToString(OfficialSession.serializer(), session).toByteArray(Charsets.UTF_8)
    )
}
