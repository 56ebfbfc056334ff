package com.bralafen.android

// Share recipients, or an empty list when they can't be read.
internal suspend fun AccountStore.shareRecipients() = runCatching { local.shareRecipients() }
    .getOrElse { emptyList() }
