/*
 * Hosts the app's single Compose screen and routes launch intents and deep links. onCreate
 * initialises app-wide helpers with the application context, creates two notification channels,
 * sets the content and handles the launch intent unless that intent was already handled for this
 * view model. Drawing passes from rootBlock through a remembered lambda to provideLocals, which
 * supplies images, language and phrases as composition locals before ScreenContent draws the app
 * and the launch layer. Later intents from onNewIntent go through the same handle method, which
 * dispatches on the action, then on the bralafen link host, to AccountStore or OfficialAccount.
 */
package com.bralafen.android

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.bralafen.android.design.AppLanguage
import com.bralafen.android.design.BrandNames
import com.bralafen.android.design.LocalAppLanguage
import com.bralafen.android.design.LocalBrandNames
import com.bralafen.android.design.LocalPhrases
import com.bralafen.android.design.LocalSetAppLanguage
import com.bralafen.android.design.LocalSystemChinese
import com.bralafen.android.design.LocalSystemTag
import com.bralafen.android.design.notificationsAllowed
import com.bralafen.android.design.systemScript
import unnamed.ComposableLambda
import unnamed.SettingsLanguageLambda

class MainActivity : ComponentActivity() {
    /**
     * Activity-scoped view model, so it outlives configuration changes; its activityOwnerId is
     * what the saved instance state is compared against.
     */
    private val accounts by viewModels<AccountStore>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppearancePreferences.initialize(applicationContext)
        ThinkingDetails.initialize(applicationContext)
        OfficialAccount.initialize(applicationContext)
        Analytics.start(applicationContext)
        WhatsNew.start(applicationContext)
        OperatorAnnouncements.start(applicationContext)
        UsageWarningDismissals.start(applicationContext)
        // A function reference, so the user id is read whenever Analytics asks rather than fixed
        // at startup.
        Analytics.setUserId(NativeAccounts::activeUserId)
        // Recreating a channel with an existing id does not reset its importance, so repeating
        // this on every onCreate keeps settings the user has changed.
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(
            "bralafen-alerts", CrashReports.interfaceTranslator(this)("Bot updates"), NotificationManager.IMPORTANCE_HIGH,
        ))
        manager.createNotificationChannel(NotificationChannel(
            "bralafen-tasks", CrashReports.interfaceTranslator(this)("Delegated tasks"), NotificationManager.IMPORTANCE_LOW,
        ))
        // Only on a fresh start; a recreation with saved state skips republishing.
        if (savedInstanceState == null) lifecycleScope.launch { AppTouches.publishPreviews(applicationContext) }
        enableEdgeToEdge()
        setContent { rootBlock() }
        // Example: after a rotation the saved owner equals the same view model's id, so nothing is
        // handled again; when reopened from recents with a TALK or SEND intent, restoredInstance
        // is true and that old action is skipped.
        val restoredInstance = savedInstanceState != null || (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        // An intent already handled for this view model's owner is not handled again.
        if (savedInstanceState?.getString("bralafen:activityOwner") != accounts.activityOwnerId &&
            (!restoredInstance || intent.action !in setOf("com.bralafen.android.action.TALK", Intent.ACTION_SEND))) handle(intent)
    }
    /**
     * setIntent makes the newest intent the one a later recreation sees.
     */
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent); setIntent(intent); handle(intent) }
    override fun onSaveInstanceState(outState: Bundle) {
        // Lets onCreate tell whether the view model that already handled the intent is still
        // alive.
        outState.putString("bralafen:activityOwner", accounts.activityOwnerId)
        super.onSaveInstanceState(outState)
    }

    /** Records every touch as user activity. */
    override fun dispatchTouchEvent(event: MotionEvent) = AppTouches.touched().let { super.dispatchTouchEvent(event) }
    /**
     * Each start marks the store as foreground, refreshes quota and usage without forcing, and
     * checks for app updates in a coroutine cancelled with the activity.
     */
    override fun onStart() {
        super.onStart()
        accounts.setForeground(true)
        Analytics.becameActive(applicationContext)
        OfficialAccount.syncQuota()
        OfficialAccount.refreshUsageStats(false)
        lifecycleScope.launch { AppUpdates.refresh(applicationContext) }
    }
    override fun onStop() {
        // Foreground is cleared even during configuration changes; only the analytics event is
        // skipped then.
        accounts.setForeground(false)
        // Configuration changes are not a real move to the background.
        if (!isChangingConfigurations) Analytics.enteredBackground()
        super.onStop()
    }

    /**
     * The first commit's root block (SettingsLanguageLambda kind 1): appearance, system bars, the review
     * invitation, then the app in BralafenTheme (MainActivityLambda kind 0).
     */
    @Composable
    private fun rootBlock() {
        val state = accounts.state.collectAsState(); val computerStates = accounts.computerStates.collectAsState()
        // The holder is remembered once and rewritten on every recomposition, so the remembered
        // lambda always reads the current context without being rebuilt.
        val primaryContext = remember { mutableStateOf(state.value) }.apply { value = state.value }
        // The lambda is remembered under a fixed key, so it sees new values only through the State
        // holders passed into it.
        ComposableLambda.remember(1429488497, SettingsLanguageLambda(this, primaryContext, computerStates, 1.toByte()), currentComposer)
            .invoke(currentComposer, 0)
    }

    @Composable
    private fun provideLocals() {
        val state by accounts.state.collectAsState(); val computerStates by accounts.computerStates.collectAsState()
        // The permission result records the answer and resyncs push through answerNotifications.
        val notifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            answerNotifications(this@MainActivity, granted)
        }
        // Asks for the notification permission once, as soon as there are computers.
        LaunchedEffect(state.computers.isNotEmpty(), state.contextId) {
            // Requires API 33 or later, at least one computer and no earlier request.
            if (state.computers.isNotEmpty() && Build.VERSION.SDK_INT >= 33 &&
                !applicationContext.getSharedPreferences("bralafen-push", MODE_PRIVATE).getBoolean("asked", false)) {
                // The flag is written before launching, so a dismissed or denied prompt is not
                // shown again, and it is set even when permission was already granted.
                applicationContext.getSharedPreferences("bralafen-push", MODE_PRIVATE).edit().putBoolean("asked", true).apply()
                if (!notificationsAllowed(applicationContext)) notifications.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // A new image store opens whenever the context or its generation changes.
        val images = remember(state.contextId, state.generation) { AppTouches.open(applicationContext, state.contextId) }
        // Closes the image store that was replaced or left the composition.
        DisposableEffect(images) { onDispose { AppTouches.close(images) } }
        // Read from storage only once; later changes come through LocalSetAppLanguage, which
        // updates both storage and this state.
        val language = remember { mutableStateOf(AppLanguageStore.get(applicationContext)) }
        // The first locale of the current configuration, so a system language change recomposes
        // with a new tag.
        val systemLocale = LocalConfiguration.current.locales[0].toLanguageTag()
        val phrases = remember(language.value, systemLocale) { AppLanguageStore.phrases(applicationContext, language.value, systemLocale) }
        // True whenever systemScript finds a script for the tag.
        val systemChinese = remember(systemLocale) { systemScript(systemLocale) != null }
        CompositionLocalProvider(LocalNetworkImages provides images,
            LocalAppLanguage provides language.value, LocalBrandNames provides BrandNames(),
            LocalSystemChinese provides systemChinese, LocalSystemTag provides systemLocale,
            LocalPhrases provides phrases, LocalSetAppLanguage provides { selected: AppLanguage ->
            AppLanguageStore.set(applicationContext, selected)
            // Setting the state recomputes phrases, since language.value is one of their keys.
            language.value = selected
            // Runs in the activity's scope; refreshWidgetLanguage only logs failures and rethrows
            // cancellation.
            lifecycleScope.launch { refreshWidgetLanguage() }
        }) {
            // Starts false and flips to true once when the launch layer calls onLaunched;
            // BralafenApp reads it.
            val launchComplete = remember { mutableStateOf(false) }
            ScreenContent(this, state, computerStates, launchComplete)
        }
    }

    @Composable
    private fun ScreenContent(
        activity: MainActivity,
        context: AccountContext,
        computerStates: Map<String, AppState>,
        launchComplete: MutableState<Boolean>,
    ) {
        BralafenApp(context, computerStates, activity.accounts, launchComplete.value)
        // The launch counts as ready only when the official screen is ready and no sign-in is
        // required.
        val officialScreen = officialScreen()
        // Ready once the official screen is ready without needing sign-in; the launch layer then
        // finishes the launch.
        val ready = officialScreen.ready && !officialScreen.requiresSignIn
        // Every computer's widget must hold its current bot list.
        val widgetReady = context.computers.isEmpty() || context.computers.all { computerStates[it.id]?.widgetBotsCurrent == true }
        // Remembered so LaunchLayer gets the same callback on every recomposition.
        val onLaunched = remember { { launchComplete.value = true } }
        LaunchLayer(ready, context.loading, widgetReady, onLaunched)
    }

    /**
     * TALK and SEND return early; any other intent needs a data link. The bralafen host checks are
     * separate ifs, but their hosts all differ, so at most one branch runs.
     */
    private fun handle(intent: Intent?) {
        if (intent?.action == "com.bralafen.android.action.TALK") return accounts.talkToLead()
        if (intent?.action == Intent.ACTION_SEND) {
            // An empty share result is dropped.
            val content = from(intent, packageName)
            if (!content.isEmpty()) accounts.share(content)
            return
        }
        val link = intent?.data ?: return
        // The extra is removed once read, so handling the same intent again does not record a
        // second notification open.
        intent.getStringExtra("bralafen:alertKind")?.let { category ->
            intent.removeExtra("bralafen:alertKind")
            NotificationKind.entries.firstOrNull { it.category == category }?.let { Analytics.capture(AnalyticsEvent.NotificationOpened(it)) }
        }
        // Clearing intent.data keeps a re-handled intent from pairing twice; the bot and usage
        // branch leaves the link in place.
        if (link.scheme == "bralafen" && link.host == "pair") {
            intent.data = null
            accounts.pair(link.toString(), PairedVia.Link)
        }
        if (link.scheme == "bralafen" && link.host in setOf("bot", "usage")) {
            // Any running link job is cancelled first, so only the newest link is followed; the
            // job lives in the view model's scope and survives recreation.
            accounts.linkJob?.cancel()
            accounts.linkJob = accounts.viewModelScope.launch { openLink(link, accounts) }
        }
        if (link.scheme == "bralafen" && link.host == "callback") {
            intent.data = null
            OfficialAccount.finish(link)
        }
        if (link.scheme == "bralafen" && link.host == "oauth") {
            intent.data = null
            accounts.linkJob?.cancel()
            accounts.linkJob = accounts.viewModelScope.launch { accounts.finishConnectorSignIn(link) }
        }
        if (link.scheme == "bralafen" && link.host == "screen") {
            intent.data = null
            accounts.linkJob?.cancel()
            accounts.linkJob = accounts.viewModelScope.launch { openScreenLink(accounts) }
        }
        if (link.scheme == "bralafen" && link.host == "computers") {
            intent.data = null
            accounts.openPage(LinkPage.Computers)
        }
        if (link.scheme == "bralafen" && link.host == "plugins") {
            intent.data = null
            accounts.openPage(LinkPage.Extensions)
        }
        if (link.scheme == "bralafen" && link.host == "team-invite") {
            intent.data = null
            accounts.openTeamInvite(link.lastPathSegment.orEmpty())
        }
        if (link.scheme == "bralafen" && link.host == "invite") {
            intent.data = null
            accounts.openInvite(link.lastPathSegment.orEmpty())
        }
        if (link.scheme == "bralafen" && link.host == "billing") {
            intent.data = null
            if (link.path == "/return") {
                // An unknown or missing billing parameter gives null, so no event is captured, but
                // the refreshes still run.
                val status = BillingReturnStatus.entries.firstOrNull {
                    it.wire == link.getQueryParameter("billing").orEmpty()
                }
                status?.let { Analytics.capture(AnalyticsEvent.BillingReturned(it)) }
                OfficialAccount.refreshBilling()
                OfficialAccount.refreshQuota(false)
                accounts.openPage(LinkPage.Bots)
            } else accounts.openPage(LinkPage.Billing)
        }
    }

    /**
     * Static entry points that take the activity explicitly and reach its private members.
     */
    companion object {
        /** The notification permission's answer: recorded, then the push registration synced. */
        @JvmStatic
        fun answerNotifications(activity: MainActivity, granted: Boolean) {
            // The answer is recorded as automatic before push registration is resynced.
            notificationsAnswered(activity.applicationContext, granted, PromptSource.Automatic)
            activity.accounts.syncPush()
        }

        /** The activity's content as the decompiled setContent block draws it (ScreenLambda3 kind 1). */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun provideLocals(activity: MainActivity, composer: Any?, changed: Int?) = composeFor(composer) { activity.provideLocals() }
    }
}
