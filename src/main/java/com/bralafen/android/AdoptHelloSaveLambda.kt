package com.bralafen.android

import com.bralafen.android.core.Bot

internal class AdoptHelloSaveLambda(
    private val mirror: MirrorDatabase,
    private val roster: List<Bot>,
    private val versions: String,
) {
    suspend operator fun invoke() {
        // The mirror lock and one transaction mean a throwing storeRoster leaves no partial
        // roster.
        synchronized(mirror) {
            val db = mirror.writableDatabase
            db.beginTransaction()
            try {
                MirrorDatabase.storeRoster(roster, mirror, versions, db)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
}
