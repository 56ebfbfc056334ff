/*
 * Copies the invite link to the clipboard, logs a copy-channel share event, then shows the copied
 * flag for two seconds before clearing it.
 */
package com.bralafen.android

import android.content.ClipData
import com.bralafen.android.core.InviteStatus
import kotlinx.coroutines.delay
import unnamed.Identity
import unnamed.StateRef

internal suspend fun inviteCardsCopy(
    clipboard: Identity,
    status: InviteStatus,
    copied: StateRef<Boolean>,
) {
    clipboard.nativeClipboard.setPrimaryClip(
        ClipData.newPlainText("Acme invite", status.link),
    )
    copied.value = true
    Analytics.capture(AnalyticsEvent.InviteShared(InviteShareChannel.Copy))
    // If the coroutine is cancelled during this wait, the flag below is never reset.
    delay(2_000)
    copied.value = false
}
