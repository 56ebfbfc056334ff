package com.bralafen.android

// Team certificates, or an empty list when they can't be read.
internal suspend fun AccountStore.teamCertificates() = runCatching { local.teamCertificates() }
    .getOrElse { emptyList() }
