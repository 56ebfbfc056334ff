/*
 * Watches a ReviewInvitation's opportunity flow and may launch the Play in-app review for each
 * non-null opportunity. After a one-second wait, it asks only if the lifecycle is resumed and
 * invitation.request accepts the opportunity, this release and the current time. The opportunity
 * is then passed to skip in every case, including cancellation.
 */
package com.bralafen.android

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bralafen.android.core.ReviewInvitation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/// Play's store review: each published opportunity waits one second, is asked only while the
/// hosting lifecycle is resumed and the core agrees, and is always skipped afterwards.
@Composable
fun ReviewInvitationEffect(invitation: ReviewInvitation) {
    // Without an Activity context the effect is not installed at all.
    val activity = LocalContext.current as? Activity ?: return
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A ReviewManager is created only at the moment of asking, from the activity.
    val manager: (Context) -> ReviewManager = ReviewManagerFactory::create
    // Restarts, cancelling any pending wait, when the invitation or activity changes.
    LaunchedEffect(invitation, activity) {
        // A newer opportunity cancels the wait for the previous one, whose finally block still
        // skips it.
        invitation.opportunity.filterNotNull().collectLatest { opportunity ->
            try {
                delay(1_000)
                // Read after the delay, so leaving the screen during that second prevents the
                // request.
                val resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                if (resumed &&
                    invitation.request(opportunity, APP_RELEASE, System.currentTimeMillis())
                ) {
                    // Hands the activity and a fresh ReviewManager to AppTouches.ask.
                    AppTouches.ask(activity, manager(activity))
                }
            } finally {
                // Runs even when the wait was cancelled or the request was refused.
                invitation.skip(opportunity)
            }
        }
    }
}
