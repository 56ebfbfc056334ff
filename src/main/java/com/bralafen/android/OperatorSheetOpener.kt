/*
 * Picks at most one unseen operator announcement and shows it as a sheet on the home screen once
 * launching has finished. The chosen announcement is marked seen, logged to analytics and then set
 * as the sheet, so later runs of the effect skip it.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bralafen.android.core.HostAnnouncement

@Composable
internal fun OperatorSheetOpener(root: Root, launching: Boolean, operatorAnnouncements: List<HostAnnouncement>) {
    LaunchedEffect(root, launching, operatorAnnouncements) {
        if (root != Root.Home || launching) return@LaunchedEffect
        // Nothing is shown while the what's-new view or another announcement sheet is already up.
        if (WhatsNew.isPresented() || OperatorAnnouncements.getSheet() != null) return@LaunchedEffect
        val seen = OperatorAnnouncements.getSeen()
        // Pinned-banner and seen announcements are skipped; lowest severity value wins, earliest
        // publish time breaks ties.
        val candidate = operatorAnnouncements
            .filter { !it.pinsBanner && it.id !in seen }
            .sortedWith(compareBy({ it.severity }, { it.updatedAt }))
            .firstOrNull() ?: return@LaunchedEffect
        OperatorAnnouncements.markSeen(candidate)
        Analytics.capture(AnalyticsEvent.AnnouncementShown("sheet", candidate.type))
        OperatorAnnouncements.setSheet(candidate)
    }
}
