/*
 * Returns savedContacts(store) unchanged, so any failure reaches the caller.
 */
package com.bralafen.android

import com.bralafen.android.core.SavedContact

internal suspend fun loadSavedContacts(store: AppStore): List<SavedContact> =
    savedContacts(store)
