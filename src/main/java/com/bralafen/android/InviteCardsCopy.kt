package com.bralafen.android

import android.content.ClipData
import com.bralafen.android.core.InviteStatus
import kotlinx.coroutines.delay
import unnamed.AndroidIdentity
import unnamed.Identity
import unnamed.StateRef

internal suspend fun inviteCardsCopy(
    clipboard: Identity,
    status: InviteStatus,
    copied: StateRef<Boolean>,
) {
    // The clipboard is always the Android-backed implementation here.
    (clipboard as AndroidIdentity).context.clipboardManager.setPrimaryClip(
        ClipData.newPlainText("Acme invite", status.link),
    )
    copied.value = true
    Analytics.capture(AnalyticsEvent.InviteShared(InviteShareChannel.Copy))
    // The copied flag resets after two seconds; cancelling this coroutine during the delay leaves
    // it true.
    delay(2_000)
    copied.value = false
}
