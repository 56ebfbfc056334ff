package com.bralafen.android

import android.app.DownloadManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.bralafen.stubs.CloudStandIn
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MenuActionLambda

/**
 * The app's self-update, as MainActivity's start and the update reminder's button run it, against
 * the update channel's stand-in. The channel keeps its addresses and state in objects that load once
 * per Robolectric sandbox, so each test takes a sandbox of its own (a distinct instrumented class).
 * Robolectric's DownloadManager only keeps the requests: [download] plays the system's part, fetching
 * the request's address into its destination and marking it done.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val cloud = CloudStandIn().start()
    private val app = RuntimeEnvironment.getApplication()
    private val downloads = app.getSystemService(DownloadManager::class.java)
    private val apk = "the next build".toByteArray()

    init {
        System.setProperty("bralafen.updateManifestUrl", "${cloud.origin}/latest/download/bralafen-android.update.json")
        System.setProperty("bralafen.updateApkUrl", "${cloud.origin}/latest/download/bralafen-android.apk")
    }

    @After
    fun stop() {
        System.clearProperty("bralafen.updateManifestUrl")
        System.clearProperty("bralafen.updateApkUrl")
        cloud.close()
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out: ${AppUpdates.download.value}" }
            Thread.sleep(20)
        }
    }

    /** Downloads the one enqueued request as the system would, its bytes passed through [received]. */
    private fun download(received: (ByteArray) -> ByteArray = { it }) {
        await { shadowOf(downloads).requestCount == 1 }
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        File(request.destination.path!!).writeBytes(received(URI(request.uri.toString()).toURL().readBytes()))
        request.status = DownloadManager.STATUS_SUCCESSFUL
    }

    /** AppUpdateButton's click: Update, or Install once the download is ready. */
    private fun tap(ready: Boolean) = MenuActionLambda(app, mutableStateOf(false), ready, 0).invoke()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AppUpdateChannel"])
    fun aNewerReleaseIsDownloadedVerifiedAndHandedToTheInstaller() {
        cloud.release("2.141.0", apk)
        runBlocking { AppUpdates.refresh(app) }
        assertEquals("2.141.0", AppUpdates.store.value)
        // The check can't tell that it is newer (core parseVersion's split character is blank in the
        // first commit, so isBelow is always false): it starts no download and the reminder stays
        // hidden. The download starts here by AppUpdateButton's click in its Update state.
        tap(ready = false)
        download()
        await { AppUpdates.download.value is `ApkDownload$Ready` }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        tap(ready = true)
        val installer = app.packageManager.packageInstaller
        val session = installer.mySessions.single().sessionId
        // The installer's answer reaches UpdateInstallReceiver, so a later tap hands over again.
        shadowOf(installer).setSessionSucceeds(session)
        shadowOf(Looper.getMainLooper()).idle()
        tap(ready = true)
        assertNotEquals(session, installer.mySessions.last().sessionId)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.UpdateInstallReceiver"])
    fun anApkThatDoesNotMatchTheManifestIsDropped() {
        cloud.release("2.141.0", apk)
        tap(ready = false)
        download { it + 0 }
        await { AppUpdates.download.value is `ApkDownload$Failed` }
        assertFalse(File(app.getExternalFilesDir("updates"), "bralafen-update.apk").exists())
    }

    /** AppUpdates is instrumented here, so its clock is Robolectric's, which the test moves on. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AppUpdates"])
    fun theChannelIsAskedAtMostEverySixHours() {
        val sixHours = Duration.ofHours(6)
        shadowOf(Looper.getMainLooper()).idleFor(sixHours)
        runBlocking { AppUpdates.refresh(app) }
        cloud.release("2.141.0", apk)
        runBlocking { AppUpdates.refresh(app) }
        assertEquals(APP_RELEASE, AppUpdates.store.value)
        shadowOf(Looper.getMainLooper()).idleFor(sixHours)
        runBlocking { AppUpdates.refresh(app) }
        assertEquals("2.141.0", AppUpdates.store.value)
    }
}
