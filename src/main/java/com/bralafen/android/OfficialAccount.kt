/*
 * Manages the account sign-in against the configured cloud server and the usage, quota and billing
 * requests that depend on it. Sign-in starts either in the browser through start and finish, or by
 * an e-mailed code through requestEmailOtp and verifyEmailOtp; each successful path ends in
 * install, which saves the session and hands it to the loaders. A single State flow, shared with
 * OfficialSessionStore, carries the session, busy flag and error to the UI, and every routine
 * publishes by copying the current value. clear and endSession reverse install: they stop the
 * refresh job, detach the loaders and wipe storage. Billing calls throw OfficialBillingException,
 * while usage requests report their failures and return null.
 */
package com.bralafen.android

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialBillingLoader
import com.bralafen.android.core.OfficialBillingRedemption
import com.bralafen.android.core.OfficialConfig
import com.bralafen.android.core.OfficialQuotaLoader
import com.bralafen.android.core.OfficialUsageStatsLoader
import com.bralafen.android.core.RelayCrypto
import com.bralafen.android.core.officialOtpError
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import com.bralafen.android.core.OfficialBillingException
import com.bralafen.android.core.OfficialBillingFailure
import com.bralafen.android.core.OfficialBillingPlanChange
import com.bralafen.android.core.OfficialProvider
import com.bralafen.android.core.OfficialSession
import com.bralafen.android.core.mapOfficialBillingPlanChange

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

object OfficialAccount {
    internal val cloudBase: String? = BuildConfig.OFFICIAL_CLOUD_URL
        .trim()
        .trimEnd('/')
        .takeIf { it.isNotEmpty() }
        ?.takeIf { it.startsWith("https://") || it.startsWith("http://kavo.localhost") }
    val available: Boolean = cloudBase != null
    private val redirectUri: String = BuildConfig.OFFICIAL_REDIRECT

    /** The official sign-in's public settings; null where the app runs without the official server. */
    @JvmStatic
    val config: OfficialConfig? = cloudBase?.let {
        // Offers every OfficialProvider value, in declaration order.
        OfficialConfig(it, System.getProperty("bralafen.officialPublishableKey", ""), OfficialProvider.values().toCollection(ArrayList()))
    }

    /**
     * 10 × 60 × 1000 = 600,000 ms: how long a browser sign-in started by start can still be
     * completed by finish.
     */
    private const val stateTtlMillis = 10 * 60 * 1000L

    /**
     * A new State defaults to busy, and is ready from the start only when no official server is
     * configured.
     */
    data class State(
        val session: OfficialSession? = null,
        val clear: Boolean = false,
        val busy: Boolean = true,
        val ready: Boolean = OfficialAccount.config == null,
        val error: String? = null,
        val email: String? = null,
        val resendAvailableAt: Long? = null,
        /** With nothing saved: whether this phone was signed in before (it forwarded a session to a computer). */
        val previouslySignedIn: Boolean = false,
    )

    /**
     * One browser sign-in in progress: the random state echoed back by the callback, the PKCE
     * verifier kept for the code exchange, and the wall-clock millisecond deadline.
     */
    internal class Pending(
        val provider: OfficialProvider,
        val state: String,
        val verifier: String,
        val until: Long,
    )

    /**
     * The same flow as OfficialSessionStore.states, so writes through mutable or states are seen
     * by every collector of state.
     */
    private val states = OfficialSessionStore.states
    val current: State get() = states.value
    internal val mutable: MutableStateFlow<State> get() = states
    val state: StateFlow<State> = states.asStateFlow()
    internal val json = Json { ignoreUnknownKeys = true }

    /** Seconds since the epoch, the unit of the session's expiration. */
    internal fun now(): Long = System.currentTimeMillis() / 1000

    /**
     * The SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs
     * launches made from the main thread at once, up to their first suspension, so state writes
     * happen on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var maintainJob: Job? = null
    private var pending: Pending? = null

    /** Where the session is kept between runs; set by [initialize]. */
    internal lateinit var storage: OfficialStorage
        private set

    /** The computers a session was forwarded to ("hosts"), so a sign-out can clear it there too. */
    internal lateinit var gatewayTargets: SharedPreferences
        private set

    /** Counts sign-ins, so a result that started under an earlier sign-in is dropped. */
    internal var login = 0
        private set

    /** Set by a sign-in: the computers get the new session as a rotation. */
    internal var needsRotation = false
        private set

    internal fun setNeedsRotation() {
        needsRotation = false
    }

    internal val hostUpdates = Mutex()
    internal val refreshMutex = Mutex()

    /** The session the usage, quota and billing requests use; null while signed out or expired. */
    internal var usageSession: OfficialSession? = null

    internal val billingLoader = OfficialBillingLoader(::reportQuotaError)
    internal val quotaLoader = OfficialQuotaLoader(::reportQuotaError)
    internal val usageStatsLoader = OfficialUsageStatsLoader(::reportQuotaError)
    val usageStats get() = usageStatsLoader.state
    val billingCatalog get() = billingLoader.catalog
    val billingSubscription get() = billingLoader.subscription

    /** Restores the saved sign-in; called once when the activity starts. */
    fun initialize(context: Context) {
        // A second call, for example from a recreated activity, does nothing because storage is
        // already set.
        if (::storage.isInitialized) return
        // Uses the application context, so the stored objects never keep an activity alive.
        storage = OfficialStorage(context.applicationContext)
        gatewayTargets = context.applicationContext.getSharedPreferences("bralafen-gateway", Context.MODE_PRIVATE)
        scope.launch { officialAccountInitialize(context) }
    }

    /** Keeps the session fresh until it ends. */
    internal fun maintain() {
        // Cancels any earlier refresh loop, so at most one maintain job runs at a time.
        maintainJob?.cancel()
        maintainJob = scope.launch { officialAccountMaintain() }
    }

    suspend fun refreshNow(): OfficialSession? = com.bralafen.android.refreshNow()

    /**
     * The mutable usageSession property already produces a JVM setter with this signature, so the
     * explicit name avoids the clash.
     */
    @JvmName("updateUsageSession")
    internal fun setUsageSession(session: OfficialSession?) {
        usageSession = session
        // A null session gives a null subject, which every loader receives, so they drop their
        // data together.
        val subject = session?.subject(config)
        billingLoader.replaceSession(subject)
        quotaLoader.replaceSession(subject)
        usageStatsLoader.replaceSession(subject)
    }

    /** Takes a new session: saves it, uses it and keeps it fresh. */
    internal suspend fun install(session: OfficialSession) {
        // Saves before publishing, so the stored session is already written when collectors see
        // it.
        save(session)
        // Bumping login marks results from an earlier sign-in as stale.
        login += 1
        needsRotation = true
        // Must come before the refreshes below, because refreshUsageStats starts nothing without a
        // usageSession.
        setUsageSession(session)
        mutable.value = State(session = session, ready = true, busy = false)
        syncEmailLocale(session)
        maintain()
        refreshBilling()
        refreshQuota(true)
        refreshUsageStats(true)
    }

    internal suspend fun save(session: OfficialSession) = sessionSaveRoutine(session)

    /** Ends the session on this phone; [message] tells the user why, when it wasn't asked for. */
    internal suspend fun clear(message: String? = null) {
        // Stops the refresh loop before the session and storage are cleared.
        maintainJob?.cancel()
        setUsageSession(null)
        withContext(Dispatchers.IO, ClearStorageLambda())
        // A fresh State: email, resend time and session are all dropped, and message, null when
        // the user asked to sign out, becomes the shown error.
        mutable.value = State(clear = true, ready = true, busy = false, error = message)
    }

    /** Asks the auth server for a session by [grant] (pkce, refresh_token). */
    internal suspend fun token(grant: String, body: JsonObject): OfficialSession = withContext(Dispatchers.IO) {
        // The grant goes into the query string and the reply is decoded as a session; decode and
        // network failures propagate to the caller.
        json.decodeFromString(OfficialSession.serializer(), authRequest("token?grant_type=$grant", "POST", body = body))
    }

    internal suspend fun request(path: String, body: JsonObject): String = withContext(Dispatchers.IO) {
        authRequest(path, "POST", body = body)
    }

    /** The language the sign-in e-mails are written in. */
    internal fun emailLocale(): String = Locale.getDefault().toLanguageTag()

    /** Tells the account the e-mail language when it changed since the session was made. */
    internal suspend fun syncEmailLocale(session: OfficialSession) {
        val locale = emailLocale()
        // Nothing is sent when the session's user metadata already holds the same language tag.
        if ((session.userMetadata()?.get("locale") as? JsonPrimitive)?.contentOrNull == locale) return
        try {
            withContext(Dispatchers.IO) {
                // Sent as {"data":{"locale":tag}}; with a device tag of de-DE and stored en-US,
                // this PUT changes the stored value to de-DE.
                authRequest("user", "PUT", session.accessToken, buildJsonObject { put("data", buildJsonObject { put("locale", locale) }) })
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; other failures are only
            // reported, so install carries on.
            throw error
        } catch (error: Exception) {
            HandledErrors.report("auth locale sync", error)
        }
    }

    /** Opens the provider's sign-in in the browser; the answer comes back through [finish]. */
    @JvmStatic fun start(context: Context, provider: OfficialProvider) {
        // Does nothing, not even clearing busy, when no server is configured.
        val origin = config?.origin ?: return
        // 32 random bytes give a 43-character unpadded base64url verifier. Its SHA-256 digest, 32
        // bytes, gives a 43-character challenge, and the 16-byte state gives 22 characters.
        val verifier = base64Url(RelayCrypto.randomBytes(32))
        val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val flow = Pending(provider, base64Url(RelayCrypto.randomBytes(16)), verifier, System.currentTimeMillis() + stateTtlMillis)
        // Replaces any earlier pending sign-in, so only the latest browser attempt can be
        // finished.
        pending = flow
        mutable.value = current.copy(busy = true, error = null)
        val link = Uri.parse("$origin/auth/v1/authorize").buildUpon()
            .appendQueryParameter("provider", provider.name.lowercase())
            .appendQueryParameter("redirect_to", redirectUri)
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "s256")
            .appendQueryParameter("state", flow.state)
            .build()
        // SignInProvider.valueOf needs a constant with the same name as the provider, or it
        // throws.
        Analytics.capture(AnalyticsEvent.SignInStarted(SignInProvider.valueOf(provider.name)))
        // NEW_TASK lets a non-activity context start the browser.
        context.startActivity(Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Completes the sign-in the browser returned with [link] (bralafen://callback?code=...). */
    fun finish(link: Uri) {
        // An expired pending flow is treated as absent.
        val flow = pending?.takeIf { System.currentTimeMillis() < it.until }
        // Cleared before checking, so each pending flow can be used by one callback only and a
        // repeated link is refused.
        pending = null
        // A link without a sign-in in progress, or one that took more than ten minutes, is refused.
        if (flow == null || link.getQueryParameter("state")?.let { it != flow.state } == true) {
            mutable.value = current.copy(busy = false, error = "Sign-in couldn’t be completed. Try again.")
            return
        }
        scope.launch { SignInFinisher(link, flow).invoke(this) }
    }

    @JvmStatic fun requestEmailOtp(email: String) {
        mutable.value = current.copy(busy = true, error = null)
        scope.launch { emailOtpRoutine(email) }
    }

    /** Signs in with the code the e-mail to [State.email] carried. */
    @JvmStatic fun verifyEmailOtp(code: String) {
        // Without an address from the code step there is nothing to verify, and the state stays
        // unchanged.
        val email = current.email ?: return
        mutable.value = current.copy(busy = true, error = null)
        scope.launch {
            try {
                val session = withContext(Dispatchers.IO) {
                    json.decodeFromString(
                        OfficialSession.serializer(),
                        authRequest("verify", "POST", body = buildJsonObject {
                            put("type", "email")
                            put("email", email)
                            put("token", code)
                        }),
                    )
                }
                install(session)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only an AuthStatus carries a server code; any other failure passes null to
                // officialOtpError.
                mutable.value = current.copy(busy = false, error = officialOtpError((error as? AuthStatus)?.code))
            }
        }
    }

    @JvmStatic
    fun signOut() {
        scope.launch { signOutRoutine() }
    }

    /** Ends the session at the auth server, then on this phone; a failed logout still signs out here. */
    internal suspend fun endSession() {
        // Only a live usage session gets a server logout; the local clear below runs in every
        // non-cancelled case.
        val token = usageSession?.accessToken
        if (token != null) {
            try {
                withContext(Dispatchers.IO) { authRequest("logout", "POST", token) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                HandledErrors.report("auth logout", error)
            }
        }
        clear()
    }

    /** Keeps the computer behind [channel] signed in as this account for as long as the link lasts. */
    suspend fun forward(channel: EncryptedChannel, hostId: String) {
        // Collecting a StateFlow never completes on its own, so this suspends until the caller's
        // coroutine is cancelled.
        state.collect(OfficialAccountForwardCollector(Ref.ObjectRef(), hostId, Ref.ObjectRef(), channel))
    }

    fun refreshBilling(): Job = scope.launch { com.bralafen.android.refreshBilling() }

    fun refreshQuota(force: Boolean): Job = scope.launch { quotaRefreshRoutine(force) }

    /** Null when there is no session, so nothing was started. */
    fun refreshUsageStats(force: Boolean): Job? =
        usageSession?.let { session -> scope.launch { usageStatsJobRoutine(force, session) } }

    /** Has the server recount this account's quota, then shows the rows it answers with. */
    fun syncQuota() {
        // Returns silently, with no job, when signed out or when no server is configured.
        val session = usageSession ?: return
        val base = cloudBase ?: return
        scope.launch {
            // A null result leaves the quota loader untouched.
            val rows = withContext(Dispatchers.IO) { quotaSyncRows(base, session.accessToken) } ?: return@launch
            // Applies the rows under the subject of the captured session.
            quotaLoader.apply(session.subject(config), rows)
        }
    }

    /** GETs a usage, quota or billing [url] with [accessToken]; null when it fails, which is reported under [label]. */
    internal suspend fun usageRequest(url: String, accessToken: String, label: String): String? = withContext(Dispatchers.IO) {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        try {
            // Redirects are not followed, so a 3xx counts as a failure here.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Authorization", "Bearer $accessToken")
            val status = connection.responseCode
            // Any non-2xx status is reported with the label and yields null. Only IOException is
            // caught, so other exceptions reach the caller.
            if (status !in 200..299) {
                HandledErrors.report("$label http $status")
                null
            } else {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            }
        } catch (error: IOException) {
            HandledErrors.report("$label network", error)
            null
        } finally {
            // Runs on success, HTTP failure and exception alike.
            connection.disconnect()
        }
    }

    /** A checkout page for [priceId] (a plan) or [amountCents] (credit), with [plan] and a promotion [code] when given. */
    suspend fun checkout(kind: OfficialBillingCheckoutKind, priceId: String?, plan: String?, amountCents: Int?, code: String?): String {
        // Optional fields are added only when non-null. For example, a plan checkout with priceId
        // p and no plan, amount or code sends {"kind":wire,"priceId":"p"}.
        val session = usageSession ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        return billingPost("checkout", session.accessToken, buildJsonObject {
            put("kind", kind.wire)
            if (priceId != null) put("priceId", priceId)
            if (plan != null) put("plan", plan)
            if (amountCents != null) put("amountCents", amountCents)
            if (code != null) put("code", code)
        })
    }

    /**
     * The same checkout without a plan name or a promotion code.
     */
    suspend fun billingCheckout(kind: OfficialBillingCheckoutKind, priceId: String?, amountCents: Int?): String =
        checkout(kind, priceId, null, amountCents, null)

    /** The page where the subscription is managed. */
    suspend fun billingPortal(): String {
        val session = usageSession ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        return billingPost("portal", session.accessToken, JsonObject(emptyMap()))
    }

    /**
     * Runs the redemption on the IO dispatcher.
     */
    suspend fun billingRedeem(code: String): OfficialBillingRedemption =
        withContext(Dispatchers.IO, BillingRedeemLambda(code))

    /**
     * Unpadded URL-safe base64, as used for the PKCE verifier, challenge and state.
     */
    private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    internal suspend fun billingChangePlan(priceId: String): OfficialBillingPlanChange = withContext(Dispatchers.IO) {
        val session = usageSession
            ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        val base = cloudBase
            ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        val conn =
            (URI("$base/v1/billing/change-plan").toURL().openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                connectTimeout = 15_000
                readTimeout = 15_000
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Authorization", "Bearer ${session.accessToken}")
                doOutput = true
            }
        try {
            conn.outputStream.use { it.write(buildJsonObject {
                        put("priceId", priceId)
                    }.toString().toByteArray(Charsets.UTF_8)) }
            val status = conn.responseCode
            // Reads the error stream on failure. An empty or missing body becomes null, which
            // later reaches the mapper as a null element.
            val raw = (if (status in 200..299) conn.inputStream else conn.errorStream)
                ?.let { it.readBytes().toString(Charsets.UTF_8) }
                .orEmpty().takeIf { it.isNotEmpty() }
            // Any non-2xx status is Refused, whatever the body says.
            if (conn.responseCode !in 200..299) {
                throw OfficialBillingException(OfficialBillingFailure.Refused)
            }
            // A body that is not JSON parses to null. A null result from the mapper becomes Other.
            mapOfficialBillingPlanChange(raw?.let { runCatching { json.parseToJsonElement(it) }.getOrNull() })
                ?: throw OfficialBillingException(OfficialBillingFailure.Other)
        } catch (failure: OfficialBillingException) {
            throw failure
        } catch (failure: IOException) {
            HandledErrors.report("billing change-plan network", failure)
            throw OfficialBillingException(OfficialBillingFailure.Unreachable)
        } finally {
            conn.disconnect()
        }
    }

    private suspend fun billingPost(path: String, accessToken: String, body: JsonObject): String =
        withContext(Dispatchers.IO) {
            // A missing server is reported to callers as SignedOut.
            val base = cloudBase
                ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
            val conn =
                (URI("$base/v1/billing/$path").toURL().openConnection() as HttpURLConnection).apply {
                    instanceFollowRedirects = false
                    connectTimeout = 15_000
                    readTimeout = 15_000
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Authorization", "Bearer $accessToken")
                    doOutput = true
                }
            try {
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                // Any non-2xx status is reported and thrown as Refused before the body is read.
                if (conn.responseCode !in 200..299) {
                    HandledErrors.report("billing $path http ${conn.responseCode}")
                    throw OfficialBillingException(OfficialBillingFailure.Refused)
                }
                val text = conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                // Usable only if the body is a JSON object whose url entry is a string primitive.
                val url = (runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject)
                    ?.get("url")
                    ?.let { it as? JsonPrimitive }
                    ?.contentOrNull
                if (url == null || !url.startsWith("https://")) {
                    // Tell apart why the response carried no usable https link
                    val reason = if (text.isBlank()) {
                        "empty"
                    } else if (runCatching { json.parseToJsonElement(text) }.isFailure) {
                        "not json"
                    } else {
                        "schema"
                    }
                    HandledErrors.report("billing $path unusable $reason")
                    throw OfficialBillingException(OfficialBillingFailure.Other)
                }
                url
            } catch (failure: OfficialBillingException) {
                throw failure
            } catch (failure: IOException) {
                HandledErrors.report("billing $path network", failure)
                throw OfficialBillingException(OfficialBillingFailure.Unreachable)
            } finally {
                conn.disconnect()
            }
        }

    fun clearError() {
        // Every other field of the state is kept.
        states.value = current.copy(error = null)
    }

    /** Leaves the code step for another address: the address the code went to, its resend time and the error are cleared. */
    fun clearEmailOtp() {
        states.value = current.copy(email = null, resendAvailableAt = null, error = null)
    }

    private const val accessTokenRefreshMarginSeconds = 60L
    /**
     * The message joins the status and any code: status 400 with code abc gives "http 400 abc",
     * and a null code gives "http 400".
     */
    internal class AuthStatus(val status: Int, val code: String?) : Exception("http $status${code?.let { " $it" }.orEmpty()}")
}
