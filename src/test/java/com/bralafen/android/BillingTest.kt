package com.bralafen.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bralafen.android.core.OfficialSession
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paywall (BillingView) against the official server's stand-in, which answers unpaid. OfficialAccount
 * reads its addresses once, when it loads: instrumenting it gives the test a sandbox of its own, where it
 * loads after they are set. Signing in can't complete (OfficialSession's blank token checks, README), so
 * the test hands the account the session the stand-in signed in, as install does, and the billing loader
 * its subject, which those checks would read from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bralafen.android.OfficialAccount"])
class BillingTest {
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
        OfficialAccount.setUsageSession(null)
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
        System.clearProperty("bralafen.officialCloudUrl")
        System.clearProperty("bralafen.quotaOrigin")
        cloud.close()
    }

    @Test
    fun anUnpaidAccountSeesThePlansChecksOutAndRedeemsACode() {
        OfficialAccount.setUsageSession(OfficialSession(3, cloud.signIn("owner@example.com"), "refresh"))
        OfficialAccount.billingLoader.replaceSession(cloud.accounts.values.single().id)
        cloud.redemptions["WELCOME10"] = buildJsonObject { put("kind", "credits"); put("creditCents", 1000) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val accounts = AccountStore(RuntimeEnvironment.getApplication())
        activity.setContent { CompositionLocalProvider(LocalAccounts provides accounts) { BillingView() } }

        // The free plan, and Pro to subscribe to.
        await { "Subscribe" in texts(activity) }
        assertTrue(listOf("Free plan", "Weekly usage included · no card required", "Pro").all { it in texts(activity) })

        click(activity, "Subscribe")
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertTrue(checkout.dataString!!.startsWith("https://checkout.stand-in.invalid/checkout/"))

        node(activity) { "Redemption code" in it.descriptions }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" WELCOME10 "))
        await { "Redeem" in texts(activity) && node(activity) { "Redeem" in it.texts }.config.getOrNull(SemanticsProperties.Disabled) == null }
        click(activity, "Redeem")
        await { "Added \$10 to your wallet." in texts(activity) }
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private val SemanticsNode.descriptions get() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }

    private fun node(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) = nodes(activity).first(match)

    private fun click(activity: ComponentActivity, text: String) =
        node(activity) { text in it.texts && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { it.texts }
}
