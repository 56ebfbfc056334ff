package com.bralafen.android

import android.os.Looper
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in by an e-mailed code, as the welcome screen's "Send code" and "Sign in" run it, against the
 * official server's stand-in. The app reads its official address once, when BuildConfig loads: an
 * instrumented BuildConfig gives the test a sandbox of its own, whose BuildConfig loads after the
 * address is set. The stand-in serves https, the only form the app takes for an address other than
 * its default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bralafen.android.BuildConfig"])
class OfficialSignInTest {
    private val cloud = CloudStandIn(tlsPort = 0).start()
    private val trusted = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        System.setProperty("bralafen.officialCloudUrl", cloud.tlsOrigin!!)
        System.setProperty("bralafen.quotaOrigin", cloud.tlsOrigin!!)
        val store = KeyStore.getInstance("PKCS12").apply { StandInTls.trustStoreFile().inputStream().use { load(it, StandInTls.PASSWORD.toCharArray()) } }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
        System.clearProperty("bralafen.officialCloudUrl")
        System.clearProperty("bralafen.quotaOrigin")
        cloud.close()
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out: ${OfficialAccount.current}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * The code is asked for and sent. Verifying it ends in OfficialSession's token checks, whose split
     * character, part pattern and claim names the first commit leaves blank: they stay so (README).
     */
    @Test
    fun sendCodeMailsACodeToTheAddress() {
        assertEquals(cloud.tlsOrigin, OfficialAccount.config?.origin)
        OfficialAccount.initialize(RuntimeEnvironment.getApplication())
        await { OfficialAccount.current.ready && !OfficialAccount.current.busy }

        OfficialAccount.requestEmailOtp("guest@example.com")
        await { OfficialAccount.current.email == "guest@example.com" && !OfficialAccount.current.busy }
        assertNull(OfficialAccount.current.error)
        checkNotNull(cloud.codeTo("guest@example.com"))
    }
}
