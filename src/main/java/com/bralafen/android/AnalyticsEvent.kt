/*
 * Each event passes its fixed snake_case name to the base constructor and overrides properties
 * only when it carries data. Events with no data are objects that keep the empty default. The
 * others hold their values privately and turn them into JSON primitives each time properties is
 * read, because every override is a getter. Several of them go through wires, which takes each
 * CatalogValue's wire string and drops null values; the rest build their maps by hand. The
 * companion lets Kotlin reach the Java classes as AnalyticsEvent.X: stateless events through
 * getters that return the shared INSTANCE, and events with data through functions that build a new
 * instance on every call.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialRedemptionFailure
import kotlinx.serialization.json.JsonPrimitive
import com.bralafen.android.core.InviteAttributionFailure
import com.bralafen.android.core.RefreshCardFailure

/**
 * One product-analytics event: its snake_case [name] and the [properties] sent with it. The events
 * written in Java (AnalyticsEvent$X, which the Java code names) are made from Kotlin as
 * AnalyticsEvent.X through the companion; the others are nested here.
 */
abstract class AnalyticsEvent(val name: String) {
    /** The event's properties; the Java events give theirs as JSON primitives too. */
    open val properties: Map<String, JsonPrimitive>
        get() = emptyMap()

    /**
     * Carries no data, so it keeps the base class's empty properties and sends only its name.
     */
    object AddToAccountCompleted : AnalyticsEvent("add_to_account_completed")

    class AddToAccountFailed(private val failure: AddToAccountFailure) : AnalyticsEvent("add_to_account_failed") {
        // failure is non-null here, so wires always yields exactly one entry: "failure" mapped to
        // that value's wire string.
        override val properties get() = wires("failure" to failure)
    }

    class AppOpened(private val notifications: NotificationAccess) : AnalyticsEvent("app_opened") {
        override val properties get() = wires("notifications" to notifications)
    }

    class AppUpdateDownload(private val outcome: AppUpdateOutcome, private val failure: AppUpdateFailure?) :
        AnalyticsEvent("app_update_download") {
        /**
         * failure is nullable; when it is null, wires drops that pair, so the map holds only
         * "outcome". For example, (outcome, null) gives one entry.
         */
        override val properties get() = wires("outcome" to outcome, "failure" to failure)
    }

    class BillingCheckoutStarted(
        private val kind: OfficialBillingCheckoutKind,
        private val plan: String?,
        private val pack: Int?,
    ) : AnalyticsEvent("billing_checkout_started") {
        /**
         * kind is always sent, while plan and pack are added only when non-null. For example, plan
         * "p1" with pack null yields the keys kind and plan, and both null yields kind alone.
         */
        override val properties get() = buildMap {
            put("kind", JsonPrimitive(kind.wire))
            plan?.let { put("plan", JsonPrimitive(it)) }
            // pack goes in as a JSON number, because JsonPrimitive takes the Int as a Number
            // rather than a string.
            pack?.let { put("pack", JsonPrimitive(it)) }
        }
    }

    class BillingCheckoutFailed(private val kind: OfficialBillingCheckoutKind, private val failure: BillingFailure) :
        AnalyticsEvent("billing_checkout_failed") {
        /**
         * Both values are non-null and mapped directly, so this event always sends exactly the two
         * keys kind and failure.
         */
        override val properties get() = mapOf("kind" to JsonPrimitive(kind.wire), "failure" to JsonPrimitive(failure.wire))
    }

    object BillingPaywallViewed : AnalyticsEvent("billing_paywall_viewed")

    object BillingPortalOpened : AnalyticsEvent("billing_portal_opened")

    class BillingPlanChangeFinished(
        private val outcome: BillingPlanChangeOutcome,
        private val direction: BillingPlanChangeDirection?,
        private val failure: BillingFailure?,
    ) : AnalyticsEvent("billing_plan_change_finished") {
        /**
         * Only outcome is required. direction and failure leave the map when null, so a call with
         * both null sends one key.
         */
        override val properties get() = wires("outcome" to outcome, "direction" to direction, "failure" to failure)
    }

    class BillingRedemptionFinished(
        private val outcome: BillingRedemptionOutcome,
        private val kind: BillingRedemptionKind?,
        private val failure: OfficialRedemptionFailure?,
    ) : AnalyticsEvent("billing_redemption_finished") {
        /**
         * outcome and kind go through wires, so a null kind sends no key. failure is added
         * separately, by its own wire, only when it is non-null.
         */
        override val properties get() = buildMap {
            putAll(wires("outcome" to outcome, "kind" to kind))
            failure?.let { put("failure", JsonPrimitive(it.wire)) }
        }
    }

    class BillingReturned(private val status: BillingReturnStatus) : AnalyticsEvent("billing_returned") {
        override val properties get() = wires("status" to status)
    }

    class CloudComputerCreated(private val outcome: CloudCreateOutcome, private val provider: String) :
        AnalyticsEvent("cloud_computer_created") {
        /**
         * provider is sent as the raw string it was given rather than as a wire value, and both
         * keys are always present.
         */
        override val properties get() = mapOf("outcome" to JsonPrimitive(outcome.wire), "provider" to JsonPrimitive(provider))
    }

    /** The first play of a voice note; [failure] tells which step failed, null when it played. */
    class VoiceNotePlayed(private val failure: VoiceNoteFailure?) : AnalyticsEvent("voice_note_played") {
        /**
         * When failure is null, wires returns an empty map, so a play that worked sends the event
         * with no properties.
         */
        override val properties get() = wires("failure" to failure)
    }

    /**
     * Every entry below only forwards: its arguments go unchanged and in the same order to the
     * matching Java class's constructor or INSTANCE.
     */
    companion object {
        /**
         * This is a getter, not a stored value, so every read returns the same shared INSTANCE.
         */
        val AddToAccountAsked: AnalyticsEvent get() = `AnalyticsEvent$AddToAccountAsked`.INSTANCE
        /**
         * This is a function because the event carries data: each call builds a new event, with
         * place first and type second as the Java constructor takes them.
         */
        fun AnnouncementShown(place: String, type: String): AnalyticsEvent = `AnalyticsEvent$AnnouncementShown`(place, type)
        fun CloudComputerRenamed(outcome: CloudRenameOutcome?): AnalyticsEvent = `AnalyticsEvent$CloudComputerRenamed`(outcome)
        fun CloudComputerUpdated(outcome: CloudUpdateOutcome?, provider: String?): AnalyticsEvent = `AnalyticsEvent$CloudComputerUpdated`(outcome, provider)
        val CloudUnreachable: AnalyticsEvent get() = `AnalyticsEvent$CloudUnreachable`.INSTANCE
        val ComputerFoundOnNetwork: AnalyticsEvent get() = `AnalyticsEvent$ComputerFoundOnNetwork`.INSTANCE
        fun ComputerPaired(via: PairedVia?, computerId: String?): AnalyticsEvent = `AnalyticsEvent$ComputerPaired`(via, computerId)
        val ContinuedWithoutAccount: AnalyticsEvent get() = `AnalyticsEvent$ContinuedWithoutAccount`.INSTANCE
        val ConversationFindOpened: AnalyticsEvent get() = `AnalyticsEvent$ConversationFindOpened`.INSTANCE
        fun ConversationFindSearched(found: Boolean): AnalyticsEvent = `AnalyticsEvent$ConversationFindSearched`(found)
        fun DevServerAction(use: DevServerUse?): AnalyticsEvent = `AnalyticsEvent$DevServerAction`(use)
        fun DictationFinished(outcome: DictationOutcome?, implementation: VoiceInputImplementation?, usedDictation: Boolean, durationMillis: Long): AnalyticsEvent = `AnalyticsEvent$DictationFinished`(outcome, implementation, usedDictation, durationMillis)
        fun ExamCategoryPicked(category: String?): AnalyticsEvent = `AnalyticsEvent$ExamCategoryPicked`(category)
        fun ExamFileOpened(outcome: String?): AnalyticsEvent = `AnalyticsEvent$ExamFileOpened`(outcome)
        val FeedbackOpened: AnalyticsEvent get() = `AnalyticsEvent$FeedbackOpened`.INSTANCE
        fun ImagePreviewAction(action: ImageAction?, from: ImageFrom?, error: ImageError?): AnalyticsEvent = `AnalyticsEvent$ImagePreviewAction`(action, from, error)
        val ImagePreviewOpened: AnalyticsEvent get() = `AnalyticsEvent$ImagePreviewOpened`.INSTANCE
        fun InviteCodeEntered(outcome: ReferralOutcome?, error: InviteAttributionFailure?): AnalyticsEvent = `AnalyticsEvent$InviteCodeEntered`(outcome, error)
        fun InviteShared(channel: InviteShareChannel?): AnalyticsEvent = `AnalyticsEvent$InviteShared`(channel)
        fun LinkOpened(link: OutboundLink?): AnalyticsEvent = `AnalyticsEvent$LinkOpened`(link)
        fun MarketplaceCategoryPicked(category: String?): AnalyticsEvent = `AnalyticsEvent$MarketplaceCategoryPicked`(category)
        fun MarketplaceRecommendedOpened(name: String?, via: RecommendedVia?): AnalyticsEvent = `AnalyticsEvent$MarketplaceRecommendedOpened`(name, via)
        fun NotificationOpened(kind: NotificationKind?): AnalyticsEvent = `AnalyticsEvent$NotificationOpened`(kind)
        fun NotificationsAnswered(granted: Boolean, source: PromptSource?): AnalyticsEvent = `AnalyticsEvent$NotificationsAnswered`(granted, source)
        fun OnboardingCompleted(via: OnboardingVia?): AnalyticsEvent = `AnalyticsEvent$OnboardingCompleted`(via)
        fun OnboardingStepViewed(step: OnboardingStep?): AnalyticsEvent = `AnalyticsEvent$OnboardingStepViewed`(step)
        fun PairingFailed(reason: PairingFailure?): AnalyticsEvent = `AnalyticsEvent$PairingFailed`(reason)
        fun QuoteOpened(found: Boolean): AnalyticsEvent = `AnalyticsEvent$QuoteOpened`(found)
        fun ReferralRewarded(s: String?): AnalyticsEvent = `AnalyticsEvent$ReferralRewarded`(s)
        fun RefreshCardUsed(outcome: ReferralOutcome?, error: RefreshCardFailure?): AnalyticsEvent = `AnalyticsEvent$RefreshCardUsed`(outcome, error)
        fun RemoteScreenPaused(screen: AnalyticsScreen?): AnalyticsEvent = `AnalyticsEvent$RemoteScreenPaused`(screen)
        val ReviewLinkOpened: AnalyticsEvent get() = `AnalyticsEvent$ReviewLinkOpened`.INSTANCE
        fun ReviewRequestFailed(error: ReviewFailure?): AnalyticsEvent = `AnalyticsEvent$ReviewRequestFailed`(error)
        fun ReviewRequested(prompts: Int): AnalyticsEvent = `AnalyticsEvent$ReviewRequested`(prompts)
        fun ScreenViewed(screen: AnalyticsScreen?): AnalyticsEvent = `AnalyticsEvent$ScreenViewed`(screen)
        fun SettingChanged(setting: PhoneSetting?, on: Boolean): AnalyticsEvent = `AnalyticsEvent$SettingChanged`(setting, on)
        /**
         * files and the two Boolean flags are non-null, while outcome and error may be null. Keep
         * the order matched, because hasInstructions and background sit side by side and swapping
         * them would still compile.
         */
        fun ShareSent(outcome: ShareOutcome?, files: Int, hasInstructions: Boolean, background: Boolean, error: ShareError?): AnalyticsEvent = `AnalyticsEvent$ShareSent`(outcome, files, hasInstructions, background, error)
        fun SignInFailed(provider: SignInProvider?): AnalyticsEvent = `AnalyticsEvent$SignInFailed`(provider)
        fun SignInStarted(provider: SignInProvider?): AnalyticsEvent = `AnalyticsEvent$SignInStarted`(provider)
        fun SignedIn(provider: SignInProvider?): AnalyticsEvent = `AnalyticsEvent$SignedIn`(provider)
        val SignedOut: AnalyticsEvent get() = `AnalyticsEvent$SignedOut`.INSTANCE
        fun SignedOutPairingsMoved(computers: Int, keys: MovedKeys?): AnalyticsEvent = `AnalyticsEvent$SignedOutPairingsMoved`(computers, keys)
        fun TeamComputerMoved(outcome: TeamActionOutcome?): AnalyticsEvent = `AnalyticsEvent$TeamComputerMoved`(outcome)
        fun TeamCreated(outcome: TeamActionOutcome?): AnalyticsEvent = `AnalyticsEvent$TeamCreated`(outcome)
        fun TeamInviteAccepted(outcome: TeamActionOutcome?): AnalyticsEvent = `AnalyticsEvent$TeamInviteAccepted`(outcome)
        fun TeamInviteCreated(outcome: TeamActionOutcome?, maxUses: Int?): AnalyticsEvent = `AnalyticsEvent$TeamInviteCreated`(outcome, maxUses)
        fun TeamMemberEnded(outcome: TeamActionOutcome?): AnalyticsEvent = `AnalyticsEvent$TeamMemberEnded`(outcome)
        val TimezoneChanged: AnalyticsEvent get() = `AnalyticsEvent$TimezoneChanged`.INSTANCE
        fun UsageWarningAction(action: UsageWarningAction?): AnalyticsEvent = `AnalyticsEvent$UsageWarningAction`(action)
        val UsageWarningShown: AnalyticsEvent get() = `AnalyticsEvent$UsageWarningShown`.INSTANCE
        fun VoiceCallStarted(engine: VoiceEngineKind?): AnalyticsEvent = `AnalyticsEvent$VoiceCallStarted`(engine)
        /**
         * Most of these arguments are nullable Ints passed by position. Reordering either list
         * would still compile but hand values to the wrong constructor slots, so keep the
         * parameter order and the call order identical.
         */
        fun VoiceDiagnostic(part: VoiceDiagnosticPart?, outcome: VoiceDiagnosticOutcome?, error: VoiceDiagnosticError?, systemError: Int?, input: VoiceInputImplementation?, language: String?, installed: Int?, downloadable: Int?, engines: Int?, offlineVoices: Int?, networkVoices: Int?, notInstalledVoices: Int?, extraError: Int?): AnalyticsEvent = `AnalyticsEvent$VoiceDiagnostic`(part, outcome, error, systemError, input, language, installed, downloadable, engines, offlineVoices, networkVoices, notInstalledVoices, extraError)

        /** The wire strings of the values given; a null value sends no key. */
        private fun wires(vararg values: Pair<String, CatalogValue?>): Map<String, JsonPrimitive> =
            values.mapNotNull { (key, value) -> value?.let { key to JsonPrimitive(it.wire) } }.toMap()
    }
}
