package com.bralafen.android

import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.decodeCustomIcons
import unnamed.ComputerHello
import unnamed.Element
import com.bralafen.android.core.`MirrorEvent$Icons`

internal class AdoptHelloDroppedLambda(
    private val mirror: MirrorDatabase,
    private val hello: ComputerHello,
    private val hostVersion: String,
    private val iconsReply: Element?,
    private val iconsRevision: Long,
    private val iconEpoch: Long,
    private val heldIconsRevision: Long?,
) {
    suspend operator fun invoke(): Boolean {
        // A hello without hostId throws IllegalArgumentException before anything is written.
        val hostId = requireNotNull(hello.text("hostId"))
        val schema = hello.text("schema")
        // Schema wins over version; with neither, the description is empty.
        val description = if (schema != null) {
            "schema " + schema
        } else {
            hello.text("version") ?: ""
        }

        // The drop check commits or rolls back whole under the mirror lock.
        val dropped: Boolean = synchronized(mirror) {
            val db = mirror.writableDatabase
            db.beginTransaction()
            try {
                val result = MirrorDatabase.dropIfChanged(mirror, hostVersion, description, hostId, db)
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
        }

        // A held revision is only noted when it is not older and the mirror was kept.
        if (iconsReply != null) {
            mirror.applyIconReply(
                `MirrorEvent$Icons`(iconsRevision, decodeCustomIcons(iconsReply)),
                iconEpoch
            )
        } else if (iconsRevision >= (heldIconsRevision ?: -1L) && !dropped) {
            mirror.noteIconRevision(iconsRevision, iconEpoch)
        } else {
            mirror.dropIconRevision(iconEpoch)
        }

        return dropped
    }
}
