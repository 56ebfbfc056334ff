package com.bralafen.android

import java.security.MessageDigest

// True when the account has settled and the context belongs to it: the context
// id is the hex SHA-256 of the user id, or "local" for the local user.
internal class ActivatedCheck {
    suspend operator fun invoke(context: AccountContext): Boolean {
        val account = context.account
        // Not settled while loading, or while configured but not ready with no error yet; an error
        // counts as settled.
        if (context.loading || (!account.ready && account.configured && account.error == null)) return false
        val contextId = context.contextId
        // A missing user id is treated as the local user and compared unhashed.
        val userId = account.userId ?: "local"
        var segment = "local"
        if (userId != "local") {
            val digest = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray(Charsets.UTF_8))
            // Two lowercase hex digits per byte, giving 64 characters.
            segment = digest.joinToString("") { "%02x".format(it) }
        }
        return contextId == segment
    }
}
