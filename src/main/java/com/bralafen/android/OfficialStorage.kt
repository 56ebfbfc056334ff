package com.bralafen.android

import android.content.Context
import android.util.AtomicFile
import java.io.File

/**
 * The saved official session, in the app's no-backup directory. Nothing saved reads as null; an
 * empty save marks a sign-out, so a later start knows this phone was signed in before.
 */
internal class OfficialStorage(context: Context) {
    private val file = AtomicFile(File(context.noBackupFilesDir, "official-session.json"))

    fun officialSession(): ByteArray? = if (file.baseFile.exists()) file.readFully() else null

    fun saveOfficialSession(bytes: ByteArray) {
        val stream = file.startWrite()
        try {
            stream.write(bytes)
            file.finishWrite(stream)
        } catch (error: Throwable) {
            file.failWrite(stream)
            throw error
        }
    }
}
