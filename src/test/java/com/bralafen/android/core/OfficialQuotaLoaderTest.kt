/*
 * QuotaOrigin starts a CloudStandIn with TLS on a free port and points the bralafen.quotaOrigin
 * system property at its https origin. It also gives tests a fetch function that does
 * authenticated GETs trusting only the server's test certificate. OfficialQuotaLoaderTest drives
 * OfficialQuotaLoader: replaceSession sets the account subject, then refresh(force, fetch) loads
 * quota rows. The loader's state ends as Ready, Stale or Unavailable, and problems go to the
 * report callback, which the tests collect in reports. Every test calls replaceSession before
 * refresh, and a session change during a fetch makes the loader drop that fetch's result.
 */
package com.bralafen.android.core

import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.net.URI
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The stand-in's quota origin over https, with its certificate trusted for this connection alone. */
internal class QuotaOrigin : AutoCloseable {
    /**
     * Port 0 lets the system choose a free port; asking for TLS is what makes tlsOrigin non-null
     * below.
     */
    val cloud = CloudStandIn(tlsPort = 0).start()

    init {
        // The property is process-wide, so close clears it; it is set before any loader in the
        // tests below is built.
        System.setProperty("bralafen.quotaOrigin", cloud.tlsOrigin!!)
    }

    /**
     * The trust store is applied per connection through its socket factory, so default HTTPS trust
     * elsewhere is untouched.
     */
    private val trust = SSLContext.getInstance("TLS").apply {
        val store = KeyStore.getInstance("PKCS12").apply { StandInTls.trustStoreFile().inputStream().use { load(it, StandInTls.PASSWORD.toCharArray()) } }
        init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
    }

    /** The signed-in account's subject, as its session names it. */
    fun subject(email: String): String = cloud.accounts.values.single { it.email == email }.id

    /** GETs with [email]'s session as OfficialAccount.usageRequest does: the body, or null when refused. */
    fun fetch(email: String): suspend (String) -> String? {
        // The token is taken once; every call of the returned function sends the same bearer
        // token.
        val token = cloud.signIn(email)
        return { url ->
            withContext(Dispatchers.IO) {
                val connection = URI(url).toURL().openConnection() as HttpsURLConnection
                connection.sslSocketFactory = trust.socketFactory
                connection.setRequestProperty("Authorization", "Bearer $token")
                // Reading responseCode sends the request; any non-2xx status yields null, while
                // connection errors propagate as exceptions.
                if (connection.responseCode in 200..299) connection.inputStream.bufferedReader().use { it.readText() } else null
            }
        }
    }

    override fun close() {
        System.clearProperty("bralafen.quotaOrigin")
        cloud.close()
    }
}

/** The official account's quota rows, loaded from the quota origin's stand-in. */
class OfficialQuotaLoaderTest {
    /**
     * Declared before loader so the origin property is set by the time the loader is constructed.
     */
    private val origin = QuotaOrigin()
    private val cloud = origin.cloud
    private val reports = mutableListOf<String>()
    /**
     * Only the report's text is kept; its second argument is ignored.
     */
    private val loader = OfficialQuotaLoader { text, _ -> reports += text }

    @After
    fun stop() = origin.close()

    /**
     * Throws ClassCastException when the state is not Ready, which fails the test.
     */
    private fun remaining() = (loader.state.value as `OfficialQuotaState$Ready`).rows.single().remainingPercent

    @Test
    fun theWeeksQuotaShowsWhatIsLeft() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        // With a weekly quota of 5.0 (the amount the usage stats test asserts), using 2.0 leaves
        // 60 percent.
        cloud.use("owner@example.com", 2.0, "chat")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        val row = (loader.state.value as `OfficialQuotaState$Ready`).rows.single()
        assertEquals(60, row.remainingPercent)
        assertEquals("week", row.resetDuration)
    }

    @Test
    fun aRecentLoadIsKeptUnlessForced() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        cloud.use("owner@example.com", 5.0, "chat")
        // Unforced and straight after a load, this refresh keeps the cached 100 percent; only the
        // forced one sees the 5.0 used, leaving 0.
        loader.refresh(false, fetch)
        assertEquals(100, remaining())
        loader.refresh(true, fetch)
        assertEquals(0, remaining())
    }

    @Test
    fun aResultFetchedForAnEarlierSessionIsDropped() = runBlocking {
        val first = origin.fetch("owner@example.com")
        val second = origin.fetch("guest@example.com")
        cloud.use("guest@example.com", 1.0, "chat")
        loader.replaceSession(origin.subject("owner@example.com"))
        // The fetch switches the session mid-flight, so its answer belongs to the earlier subject
        // and is discarded, leaving Unavailable.
        loader.refresh(false) { url -> loader.replaceSession(origin.subject("guest@example.com")); first(url) }
        assertEquals(`OfficialQuotaState$Unavailable`.INSTANCE, loader.state.value)
        // The new session's own load is neither blocked nor skipped.
        loader.refresh(false, second)
        // The guest's 1.0 of 5.0 used leaves 80 percent.
        assertEquals(80, remaining())
    }

    @Test
    fun anUnusableAnswerKeepsTheLastRowsAsStale() = runBlocking {
        val fetch = origin.fetch("owner@example.com")
        loader.replaceSession(origin.subject("owner@example.com"))
        loader.refresh(false, fetch)
        val rows = (loader.state.value as `OfficialQuotaState$Ready`).rows
        // A non-JSON body keeps the earlier rows but marks them Stale, and reports it once.
        loader.refresh(true) { "<html>Bad gateway</html>" }
        assertEquals(`OfficialQuotaState$Stale`(rows), loader.state.value)
        assertEquals(listOf("quota unusable not json"), reports)
    }

    @Test
    fun aPlainHttpOriginIsNeverAsked() = runBlocking {
        // The origin is plain http; a loader built now must not call fetch even when forced.
        System.setProperty("bralafen.quotaOrigin", cloud.origin)
        val plain = OfficialQuotaLoader { text, _ -> reports += text }
        var asked = false
        plain.replaceSession("someone")
        plain.refresh(true) { asked = true; null }
        assertFalse(asked)
    }
}
