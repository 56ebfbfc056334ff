package com.bralafen.android

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.InviteAttributionFailure
import com.bralafen.android.core.InviteReferral
import com.bralafen.android.core.InviteStatus
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.RefreshCardFailure
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import com.bralafen.android.core.`InviteReferral$Status`

/**
 * The invitation surface's model. It fetches the `inviteStatus`, classifies
 * attribution and card-use failures, holds the one operation in flight (with
 * a card-use key kept for a retry of the same use), and reports rewarded
 * referrals to analytics only once each. The failed paths report the
 * classified reason alone, never the typed code.
 */
class InviteStore(private val cloud: CloudClient) {
    var status: InviteStatus? by mutableStateOf(null)
        private set

    var loaded: Boolean by mutableStateOf(false)
        private set

    /** What the store is doing: attributing an invite code, or using a refresh card. */
    var working: InviteWork? by mutableStateOf(null)
        private set

    var attributionFailure: InviteAttributionFailure? by mutableStateOf(null)
        private set

    var attributed: Boolean by mutableStateOf(false)
        private set

    /**
     * The key of a failed card use, held so a retry of the same use reuses
     * it. A success, a no-card or a week-full failure clears it.
     */
    private var pendingUseKey: String? = null

    /** Referral creation times already reported — report new rewards only. */
    private val reportedRewarded = mutableSetOf<Double>()

    suspend fun load() {
        try {
            // A failed fetch leaves any earlier status in place.
            val fetched = cloud.inviteStatus()
            status = fetched
            loaded = true
            reportRewarded(fetched)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The status stays unset, but the surface still counts as loaded.
            loaded = true
        }
    }

    /** @return null when applied or when other work is running; the classified failure otherwise. */
    suspend fun attribute(code: String): InviteAttributionFailure? {
        // Codes match whatever the spacing and case, e.g. " ab12 " becomes "AB12".
        val trimmed = code.trim().uppercase()
        if (trimmed.isEmpty()) return InviteAttributionFailure.Refused
        // The empty check runs first, so a blank code is refused even while busy. A busy call
        // returns null, the same as a success.
        if (working != null) return null
        working = InviteWork.Attributing
        return try {
            cloud.attributeInvite(trimmed)
            attributed = true
            attributionFailure = null
            Analytics.capture(
                AnalyticsEvent.InviteCodeEntered(ReferralOutcome.Succeeded, null),
            )
            null
        } catch (e: CancellationException) {
            throw e
        } catch (error: CloudError) {
            val failure = Pcm.inviteAttributionFailure(
                error.status, error.message,
            )
            attributionFailure = failure
            Analytics.capture(
                AnalyticsEvent.InviteCodeEntered(ReferralOutcome.Failed, failure),
            )
            failure
        } catch (_: IOException) {
            attributionFailure = InviteAttributionFailure.Unreachable
            Analytics.capture(
                AnalyticsEvent.InviteCodeEntered(
                    ReferralOutcome.Failed, InviteAttributionFailure.Unreachable,
                ),
            )
            InviteAttributionFailure.Unreachable
        } finally {
            // This clears on every exit, including cancellation and uncaught errors, so a later
            // call is never blocked.
            working = null
        }
    }

    /** @return null when granted or when other work is running; the classified failure otherwise. */
    suspend fun useCard(): RefreshCardFailure? {
        if (working != null) return null
        // The key is created once and kept across failed attempts, so a retry after an unreachable
        // server or a refused use sends the same key. Only a success, NoCard or WeekFull clears
        // it.
        val key = pendingUseKey ?: UUID.randomUUID().toString().also { pendingUseKey = it }
        working = InviteWork.UsingCard
        return try {
            cloud.useRefreshCard(key)
            pendingUseKey = null
            Analytics.capture(
                AnalyticsEvent.RefreshCardUsed(ReferralOutcome.Succeeded, null),
            )
            // Refresh the status after a successful use.
            load()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (error: CloudError) {
            val failure = when {
                error.status == 401 -> RefreshCardFailure.SignedOut
                error.status == 404 -> RefreshCardFailure.NoCard
                error.status == 409 -> RefreshCardFailure.WeekFull
                // Checked after the 401/404/409 cases and before the 4xx range, so a 409 carrying
                // this code still counts as WeekFull, and a 4xx with it counts as WalletBusy, not
                // Refused.
                error.code == "providerUnavailable" -> RefreshCardFailure.WalletBusy
                error.status in 400..499 -> RefreshCardFailure.Refused
                else -> RefreshCardFailure.Other
            }
            // These failures drop the key, so the next use starts with a fresh one.
            if (failure == RefreshCardFailure.NoCard || failure == RefreshCardFailure.WeekFull) {
                pendingUseKey = null
            }
            Analytics.capture(
                AnalyticsEvent.RefreshCardUsed(ReferralOutcome.Failed, failure),
            )
            failure
        } catch (_: IOException) {
            Analytics.capture(
                AnalyticsEvent.RefreshCardUsed(
                    ReferralOutcome.Failed, RefreshCardFailure.Unreachable,
                ),
            )
            RefreshCardFailure.Unreachable
        } finally {
            working = null
        }
    }

    private fun reportRewarded(status: InviteStatus) {
        // Rewards are keyed by creation time alone, so referrals sharing a timestamp count as one
        // on later loads. The set lives only as long as this store.
        val fresh = status.referrals
            .filter { it.status == `InviteReferral$Status`.Rewarded }
            .map { it.createdAt }
            .filterNot { it in reportedRewarded }
        if (fresh.isEmpty()) return
        fresh.forEach { _ ->
            Analytics.capture(AnalyticsEvent.ReferralRewarded("referral_rewarded"))
        }
        reportedRewarded.addAll(fresh)
    }

    /** Work the store has in flight. */
    sealed interface InviteWork {
        data object Attributing : InviteWork
        data object UsingCard : InviteWork
    }
}
