package com.bralafen.android

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.android.core.OfficialSession
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.flow.update

/**
 * The cloud stand-in over https as the account cloud and the official server, for the account's jobs
 * run from MainActivity. Made before OfficialAccount and BuildConfig load (a test class that uses it
 * instruments both, so they read the addresses set here). Signing in can't complete (OfficialSession's
 * blank token checks, README): [handIn] gives the account the session and the cloud client that signing
 * in would, with the token the stand-in signed in.
 */
class AccountCloud : AutoCloseable {
    val cloud = CloudStandIn(tlsPort = 0).start()
    private val trusted = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        System.setProperty("bralafen.officialCloudUrl", cloud.tlsOrigin!!)
        System.setProperty("bralafen.quotaOrigin", cloud.tlsOrigin!!)
        StandInTls.trustInProcess()
        val store = KeyStore.getInstance("PKCS12").apply { StandInTls.trustStoreFile().inputStream().use { load(it, StandInTls.PASSWORD.toCharArray()) } }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    /** An account's token and id, as the stand-in signed it in. */
    fun signIn(email: String) = cloud.signIn(email) to cloud.accounts.values.single { it.email == email }.id

    fun client(account: Pair<String, String>) = CloudClient(DeviceIdentity.generate()) { account.first }

    /** Hands [account]'s session to the official account and its cloud client to MainActivity's account store. */
    fun handIn(app: PairedApp, account: Pair<String, String>) {
        val session = OfficialSession(3, account.first, "refresh")
        OfficialAccount.setUsageSession(session)
        OfficialAccount.mutable.value = OfficialAccount.State(session = session, ready = true, busy = false)
        OfficialAccount.billingLoader.replaceSession(account.second)
        OfficialAccount.quotaLoader.replaceSession(account.second)
        OfficialAccount.usageStatsLoader.replaceSession(account.second)
        // As signing in does (OfficialAccount.install), the week's usage is loaded.
        OfficialAccount.refreshUsageStats(true)
        val accounts = ViewModelProvider(app.activity)[AccountStore::class.java]
        app.await("the accounts loaded") { !accounts.state.value.loading }
        accounts.mutableState.update { it.copy(cloudClient = client(account)) }
        app.idle()
    }

    /** Opens [link] in MainActivity, as a notification or another app hands it over. */
    fun open(app: PairedApp, link: String) {
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        app.idle()
    }

    /** Opens the account sheet from the home's avatar. */
    fun openAccount(app: PairedApp) {
        app.click("Account")
        app.await("Teams")
    }

    /** Opens the account sheet's Usage page. */
    fun openUsage(app: PairedApp) {
        openAccount(app)
        app.click("Usage")
    }

    /** Opens the plans: the account sheet's Usage page, then its Billing row. */
    fun openBilling(app: PairedApp) {
        openUsage(app)
        app.click("Billing")
        app.await("Subscribe")
    }

    override fun close() {
        OfficialAccount.setUsageSession(null)
        OfficialAccount.mutable.value = OfficialAccount.State()
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
        for (name in listOf("bralafen.officialCloudUrl", "bralafen.quotaOrigin", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) {
            System.clearProperty(name)
        }
        cloud.close()
    }
}
