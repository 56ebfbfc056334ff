/*
 * Saves share recipients locally and reports the outcome as a Result.
 */
package com.bralafen.android

@Suppress("TooGenericExceptionCaught", "SwallowedException")
private fun saveSharedRecipients(store: AccountStore, list: List<ShareRecipient>): Result<Unit> {
    return try {
        store.local.saveShareRecipients(list)
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
}

/** [saveSharedRecipients] as the share's last step names it. */
internal fun AccountStore.saveShareRecipients(list: List<ShareRecipient>): Result<Unit> = saveSharedRecipients(this, list)
