/*
 * Shows a dismissable warning card once at least 75% of the official weekly quota is used. The
 * account and usage-stats flows feed UsageWarningCard, which builds a UsageWarning keyed by
 * account and reset time. It shows the card with animation unless that key is in
 * UsageWarningDismissals. Analytics gets the shown event at most once per key while the process
 * lives. UsageWarningContent turns the warning into a title and message, and
 * UsageWarningCardLayout draws them with an add-usage action and a dismiss button.
 */
package com.bralafen.android

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.OfficialUsageStatsState
import com.bralafen.android.core.formatOfficialResetsIn
import com.bralafen.android.core.formatOfficialUsedPercent
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.Motion
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.hex
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr

/**
 * Process-wide record of warning keys already reported to analytics. Set.add returns false for a
 * key already present, so a key is captured only once, and nothing here ever removes entries.
 */
private val reportedUsageWarnings = mutableSetOf<String>()

/** Warning card shown when at least 75% of this week's quota is used. */
@Composable
fun UsageWarningCard(modifier: Modifier = Modifier) {
    val usageState by OfficialAccount.usageStats.collectAsState()
    val overall by OfficialAccount.state.collectAsState()
    // Only Ready and Stale states carry stats. Any other state returns before AnimatedVisibility,
    // so the card vanishes without its exit animation.
    val stats = when (val state = usageState) {
        is OfficialUsageStatsState.Ready -> state.stats
        is OfficialUsageStatsState.Stale -> state.stats
        else -> null
    } ?: return
    // When there is no session or subject, the key falls back to the literal "account" prefix, so
    // such warnings share one key per reset.
    val account = overall.session?.subject(OfficialAccount.config)
    val usedPercent = stats.quota.usedPercent
    // isFinite rules out NaN and infinity. For example, 80.0 yields a warning and 74.9 yields
    // none.
    val warning = if (usedPercent.isFinite() && usedPercent >= 75.0) {
        // The key falls back to the last reset so a warning stays dismissable without a next reset.
        val resetKey = stats.period.nextReset ?: stats.period.lastReset
        // With neither a next nor a last reset, no key can be formed, so no warning appears at
        // all.
        if (resetKey == null) null
        else UsageWarning(usedPercent, stats.period.nextReset, "${account ?: "account"}:$resetKey")
    } else {
        null
    }
    // The card shows only for a warning whose key has not been dismissed.
    val visible = warning != null && warning.key !in UsageWarningDismissals.getDismissed()
    // Restarts when the key or visibility changes. For a first-time key that is visible, add
    // succeeds and the event is captured. Later reruns for the same key fail at add and send
    // nothing.
    LaunchedEffect(warning?.key, visible) {
        warning?.key?.takeIf { visible }
            ?.takeIf(reportedUsageWarnings::add)
            ?.let { Analytics.capture(AnalyticsEvent.UsageWarningShown) }
    }
    val accounts = LocalAccounts.current
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(Motion.fade()) + expandVertically(Motion.layout()),
        exit = fadeOut(Motion.fade()) + shrinkVertically(Motion.layout())
    ) {
        // The same warning is passed through while the card animates out, and the content draws
        // nothing if it is null.
        UsageWarningContent(warning, accounts)
    }
}

/** The warning card's content while it shows (the card's AnimatedVisibility content). */
@Composable
private fun UsageWarningContent(warning: UsageWarning?, accounts: AccountStore?) {
    if (warning != null) {
        val percent = formatOfficialUsedPercent(warning.percent)
        // Without a next reset, the message keeps only the add-usage sentence.
        val resetsIn = warning.nextReset?.let { formatOfficialResetsIn(it) }
        // The placeholder is replaced after translation, so translated strings must keep the
        // {percent} token.
        val title = tr("You've used {percent} of this week's usage").replace("{percent}", percent)
        // listOfNotNull drops a missing reset line, and the remaining parts are joined with a
        // middle dot.
        val message = listOfNotNull(
            resetsIn?.let { resetLine(it) },
            tr("Add usage to keep your bots working.")
        ).joinToString(" · ")
        UsageWarningCardLayout(
            title = title,
            message = message,
            onAction = { unnamed.AccountUsageAction(accounts, 8).invoke() },
            onDismiss = { UsageWarningDismissals.dismiss(warning.key) }
        )
    }
}

/** The card's content under the name and argument order of the decompiled lambda that redraws it. */
@Suppress("UNUSED_PARAMETER")
@JvmName("UsageWarningContent")
fun usageWarningContentFor(warning: UsageWarning?, accounts: AccountStore?, scope: AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int?) =
    composeFor(composer) { UsageWarningContent(warning, accounts) }

/**
 * The outer paddings come before clip, so they form a margin outside the rounded background. The
 * last padding insets the content inside it.
 */
@Composable
private fun UsageWarningCardLayout(
    title: String,
    message: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit
) =
    Row(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(pair(0xFFFFFF, 0x2D2D2D))
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 24dp circular badge on a 16%-alpha amber fill holds the 12dp warning symbol.
        Box(
            Modifier.size(24.dp)
                .clip(CircleShape)
                .background(hex(0xF0A030).copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center
        ) { Symbol("exclamationmark.triangle.fill", size = 12.dp, color = pair(0x936000, 0xECAF52)) }
        // weight(1f) gives the text column all the width left between the badge and the dismiss
        // button.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = pair(0x141414, 0xF2F2F2), style = Type.body.semibold)
            Text(message, color = pair(0x626262, 0xABABAB), style = Type.footnote)
            SecondaryButton(onAction, Modifier.padding(top = 4.dp)) {
                Text(tr("Add usage"))
            }
        }
        // Dismissing stores the warning key through the onDismiss passed in.
        IconButton("Dismiss", "xmark", onClick = onDismiss)
    }

/** The reset part of the warning's message ("resets 3h 5m"), translated, opening the line. */
@Composable
private fun resetLine(resetsIn: String): String = tr(resetsIn).replaceFirstChar { it.uppercaseChar() }
