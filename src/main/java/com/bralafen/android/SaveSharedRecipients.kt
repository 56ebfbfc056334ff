package com.bralafen.android

/**
 * Any throwable from the local store becomes a failed Result instead of propagating.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
private fun saveSharedRecipients(store: AccountStore, list: List<ShareRecipient>): Result<Unit> {
    return try {
        store.local.saveShareRecipients(list)
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
