package com.bralafen.android

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.bralafen.android.core.TeamInvite

/** Shareable link for this invite. */
private fun TeamInvite.inviteLink() = "https://www.examplo.example/team-invite/$id"

/** Copy a team invite link to the clipboard. */
internal suspend fun copyInviteLink(clipboard: Clipboard, invite: TeamInvite) {
    // The "Examplo" label names the clip entry only. The copied text is the invite link.
    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("Examplo", invite.inviteLink())))
}
