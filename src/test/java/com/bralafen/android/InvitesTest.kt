package com.bralafen.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.android.core.OfficialSession
import com.bralafen.android.core.`OfficialQuotaState$Ready`
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.StandInTls
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Referral invites on the plans page (BillingView's InviteSection) against the cloud stand-in. The
 * account cloud (CloudClient, BuildConfig's address) and the official server are the stand-in over
 * https. Signing in can't complete (OfficialSession's blank token checks, README), so each account is
 * handed its session, and its cloud client as AccountStore's configureCloud makes it, with the token
 * the stand-in signed in. OfficialAccount and BuildConfig read their addresses when they load: this
 * class gets a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig"])
class InvitesTest {
    private val cloud = CloudStandIn(tlsPort = 0).start()
    private val trusted = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        System.setProperty("bralafen.officialCloudUrl", cloud.tlsOrigin!!)
        System.setProperty("bralafen.quotaOrigin", cloud.tlsOrigin!!)
        StandInTls.trustInProcess()
        val store = KeyStore.getInstance("PKCS12").apply { StandInTls.trustStoreFile().inputStream().use { load(it, StandInTls.PASSWORD.toCharArray()) } }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    @After
    fun stop() {
        OfficialAccount.setUsageSession(null)
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
        for (name in listOf("bralafen.officialCloudUrl", "bralafen.quotaOrigin", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) {
            System.clearProperty(name)
        }
        cloud.close()
    }

    @Test
    fun aFriendTakesTheCodeAndTheRefreshCardRefillsTheWeek() {
        val owner = signIn("owner@example.com")
        val friend = signIn("friend@example.com")
        val code = cloud.accounts.values.single { it.email == "owner@example.com" }.inviteCode

        // The friend, who never paid, enters the code on the plans page.
        val friendPage = plans(friend)
        click(friendPage, "Invite code")
        val field: (SemanticsNode) -> Boolean = { field -> SemanticsActions.SetText in field.config && "Invite code" in (field.texts + field.children.flatMap { it.texts }) }
        await { nodes(friendPage).any(field) }
        node(friendPage, field).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" ${code.lowercase()} "))
        // The keyboard's own action key (Done, as a single-line field's editor asks for it).
        node(friendPage, field).config[SemanticsActions.RequestFocus].action!!.invoke()
        val editor = EditorInfo()
        lateinit var input: InputConnection
        await { friendPage.window.decorView.findFocus()?.onCreateInputConnection(editor)?.also { input = it } != null }
        input.performEditorAction(editor.imeOptions and EditorInfo.IME_MASK_ACTION)
        await { cloud.accounts.values.single { it.email == "friend@example.com" }.invitedBy != null }

        // Both subscribe: the owner's plans page shows the friend's rewarded referral and a refresh card.
        cloud.paid = true
        cloud.use("owner@example.com", 40.0, "chat")
        val ownerPage = plans(owner)
        await { "Rewarded" in texts(ownerPage) }
        assertTrue(listOf("Invite friends", code, "1 refresh cards").all { it in texts(ownerPage) })

        // Using the card refills the week's quota (nothing on the page uses it: the first commit's RefreshCardRow is missing).
        OfficialAccount.quotaLoader.replaceSession(owner.second)
        OfficialAccount.refreshQuota(true)
        await { (OfficialAccount.quotaLoader.state.value as? `OfficialQuotaState$Ready`)?.rows?.single()?.remainingPercent == 60 }
        val store = InviteStore(client(owner))
        runBlocking { assertNull(store.useCard()) }
        assertEquals(0, store.status!!.cards)
        OfficialAccount.refreshQuota(true)
        await { (OfficialAccount.quotaLoader.state.value as? `OfficialQuotaState$Ready`)?.rows?.single()?.remainingPercent == 100 }
    }

    /** An account's token and id, as the stand-in signed it in. */
    private fun signIn(email: String) = cloud.signIn(email) to cloud.accounts.values.single { it.email == email }.id

    private fun client(account: Pair<String, String>) = CloudClient(DeviceIdentity.generate()) { account.first }

    /** The plans page as [account] sees it: its session handed to the official account, its cloud client to the account store. */
    private fun plans(account: Pair<String, String>): ComponentActivity {
        OfficialAccount.setUsageSession(OfficialSession(3, account.first, "refresh"))
        OfficialAccount.billingLoader.replaceSession(account.second)
        val accounts = AccountStore(RuntimeEnvironment.getApplication())
        await { !accounts.state.value.loading }
        accounts.mutableState.update { it.copy(cloudClient = client(account)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(LocalAccounts provides accounts) { BillingView() } }
        return activity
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

    private fun click(activity: ComponentActivity, text: String) {
        await { nodes(activity).any { text in it.texts && SemanticsActions.OnClick in it.config } }
        node(activity) { text in it.texts && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { it.texts }
}
