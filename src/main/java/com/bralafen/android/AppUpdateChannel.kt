package com.bralafen.android

import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.util.Log
import com.bralafen.android.core.Pcm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest

/**
 * Downloads the release channel's APK and hands it to the system's installer once it
 * matches the SHA-256 digest advertised by the channel's update manifest.
 */
internal object AppUpdateChannel {
    private val MANIFEST_URL = System.getProperty("bralafen.updateManifestUrl", "https://downloads.example/latest/download/bralafen-android.update.json")
    private val DOWNLOAD_URL = System.getProperty("bralafen.updateApkUrl", "https://downloads.example/latest/download/bralafen-android.apk")

    private val mutableDownload = MutableStateFlow<ApkDownload?>(null)
    val download: StateFlow<ApkDownload?> = mutableDownload.asStateFlow()

    // Set once the installer has accepted the session; cleared when it answers, so a
    // second tap meanwhile doesn't start another installation.
    @Volatile private var installing = false

    // The last manifest fetched; start and verify fall back to fetching it themselves.
    private var manifest: AndroidUpdate? = null

    // The latest watcher and the download it follows, replaced when a new download starts.
    @Volatile private var watcher: Pair<Job, Long>? = null

    private fun apkFile(context: Context): File = File(context.getExternalFilesDir("updates"), "bralafen-update.apk")

    /**
     * Hands a verified APK to the system's installer. The installer's answer is sent to
     * [UpdateInstallReceiver].
     */
    private fun install(context: Context, apk: File) {
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        runCatching { installer.openSession(sessionId).use { session ->
            session.openWrite("bralafen-update.apk", 0, apk.length()).use { out ->
                apk.inputStream().use { it.copyTo(out) }
                // Flushes the written bytes to storage before commit, so the installer never reads
                // a partly written APK.
                session.fsync(out)
            }
            val status = Intent(context, UpdateInstallReceiver::class.java)
            val pending = PendingIntent.getBroadcast(
                context,
                sessionId,
                status,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            session.commit(pending.intentSender)
        } }.onFailure { installer.abandonSession(sessionId) }.getOrThrow()
    }

    @JvmStatic internal fun installAnswered() {
        installing = false
    }

    // An APK left behind by a failed attempt is verified again; otherwise a fresh
    // download is enqueued and watched.
    private suspend fun start(context: Context, failed: `ApkDownload$Failed`?) {
        val update = manifest ?: fetch().also { manifest = it }
        // Without a manifest the stored latest version is used, and failing that an empty string.
        val version = update?.version ?: AppUpdates.store.value ?: ""
        val completed = apkFile(context)
        // After a failure, an APK already on disk is hashed again rather than downloaded again; a
        // mismatch deletes it, so the next attempt downloads fresh.
        if (failed != null && completed.isFile) return verify(context, version)

        val manager = context.getSystemService(DownloadManager::class.java) ?: return
        // Removes any earlier file first, so a stale APK can't be verified in place of the new
        // download.
        watcher?.let { (job, oldId) -> job.cancel(); manager.remove(oldId) }
        completed.delete()
        val request = DownloadManager.Request(Uri.parse(DOWNLOAD_URL))
            .setTitle("Bralafen")
            .setDestinationInExternalFilesDir(context, "updates", "bralafen-update.apk")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

        runCatching { manager.enqueue(request) }.fold(
            onSuccess = { id ->
                mutableDownload.value = `ApkDownload$Downloading`(version)
                Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Started, null))
                watcher = scope.launch { watch(manager, id, context, version) } to id
            },
            onFailure = { error ->
                Log.w("Bralafen", "The update download wouldn't start", error)
                mutableDownload.value = `ApkDownload$Failed`(version)
                Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Failed, AppUpdateFailure.Download))
            },
        )
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Installs a verified APK, re-checks a missing one, and otherwise starts the download
    // unless one is already running.
    @JvmStatic
    fun update(context: Context) {
        when (val state = mutableDownload.value) {
            is `ApkDownload$Downloading` -> Unit
            is `ApkDownload$Ready` -> {
                val apk = apkFile(context)
                if (!apk.isFile) {
                    mutableDownload.value = null
                    // With the state cleared, this call takes the else branch and starts a fresh
                    // download.
                    update(context)
                } else if (!installing) {
                    runCatching { install(context, apk) }
                        .onSuccess {
                            // Set only once commit succeeded; installAnswered clears it, so a
                            // failed hand-over can be tapped again.
                            installing = true
                            Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Installing, null))
                        }
                        .onFailure { Log.w("Bralafen", "The update wouldn't hand over to the installer", it) }
                }
            }
            else -> scope.launch { start(context, state as? `ApkDownload$Failed`) }
        }
    }

    private fun sha256(file: File): String? = runCatching {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(1024 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Lowercase hex, two digits per byte: 0x0A becomes "0a" and -1 becomes "ff", giving 64
        // characters for SHA-256.
        digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }.getOrNull()

    // The downloaded APK becomes ready only if its SHA-256 matches the manifest's;
    // a file that doesn't match is deleted.
    private suspend fun verify(context: Context, version: String) {
        val expected = (manifest ?: fetch().also { manifest = it })?.sha256
        // A missing file leaves actual null, which falls to the else branch and is reported as a
        // verification failure.
        val actual = apkFile(context).takeIf(File::isFile)?.let { withContext(Dispatchers.IO) { sha256(it) } }
        when {
            // Without a manifest there is nothing to compare against, so the file is kept for a
            // later retry.
            expected == null -> {
                mutableDownload.value = `ApkDownload$Failed`(version)
                Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Failed, AppUpdateFailure.Manifest))
            }
            actual?.equals(expected, ignoreCase = true) == true -> {
                mutableDownload.value = `ApkDownload$Ready`(version)
                Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Ready, null))
            }
            else -> {
                apkFile(context).delete()
                mutableDownload.value = `ApkDownload$Failed`(version)
                Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Failed, AppUpdateFailure.Verification))
            }
        }
    }

    // Fetches the manifest, picks up a download or APK left by an earlier session, and
    // starts a download when the release is newer than this build. Returns the
    // manifest's version, or null when the manifest couldn't be fetched.
    suspend fun check(context: Context): String? {
        val fresh = fetch() ?: return null
        manifest = fresh

        // With no state yet in this process, a download or APK left by an earlier session is
        // adopted before anything new starts.
        if (mutableDownload.value == null && Pcm.isBelow(APP_RELEASE, fresh.version)) {
            val manager = context.getSystemService(DownloadManager::class.java)
            if (manager != null) {
                val id = findDownloadId(manager)
                if (id != null) {
                    mutableDownload.value = `ApkDownload$Downloading`(fresh.version)
                    watcher = scope.launch { watch(manager, id, context, fresh.version) } to id
                } else if (apkFile(context).isFile) {
                    verify(context, fresh.version)
                }
            }
        }

        // Null or Failed starts a download; Downloading or Ready for an older version than the
        // manifest's starts over with the new one.
        if (Pcm.isBelow(APP_RELEASE, fresh.version)) when (val state = mutableDownload.value) {
            null,
            is `ApkDownload$Failed` -> start(context, state as? `ApkDownload$Failed`)
            is ApkDownload -> if (Pcm.isBelow(state.version, fresh.version)) start(context, null)
        }
        return fresh.version
    }

    // The id of a pending, running or paused download of the release APK, if any.
    private fun findDownloadId(manager: DownloadManager): Long? = runCatching {
        // The status constants are bit flags, so or-ing them matches any of the three states.
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED,
        )
        manager.query(query)?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
            val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)
            while (cursor.moveToNext()) {
                // Running downloads are matched by URL because their ids are not stored across
                // sessions.
                if (cursor.getString(uriIndex) == DOWNLOAD_URL) return@use cursor.getLong(idIndex)
            }
            null
        }
    }.getOrNull()

    private suspend fun watch(manager: DownloadManager, id: Long, context: Context, version: String) {
        while (true) {
            val status = runCatching {
                manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                    if (!cursor.moveToFirst()) return@use null
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                }
            }.getOrNull()
            // Pending, running and paused fall through and are polled again a second later.
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> break
                // A download that can no longer be found counts as failed.
                null, DownloadManager.STATUS_FAILED -> {
                    mutableDownload.value = `ApkDownload$Failed`(version)
                    Analytics.capture(AnalyticsEvent.AppUpdateDownload(AppUpdateOutcome.Failed, AppUpdateFailure.Download))
                    return
                }
            }
            delay(1000L)
        }
        verify(context, version)
    }

    private val http by lazy { OkHttpClient() }

    private suspend fun fetch(): AndroidUpdate? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(MANIFEST_URL).build()
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) null else response.body?.string()?.let { `AndroidUpdate$Companion`.parse(it) }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the generic catch below doesn't swallow it and leave the
            // coroutine running.
            throw cancelled
        } catch (error: Exception) {
            Log.i("Bralafen", "The release channel's update manifest didn't answer: ${error.message}")
            null
        }
    }
}
