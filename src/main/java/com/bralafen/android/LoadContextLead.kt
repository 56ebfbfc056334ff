/*
 * Loads the shortcut lead value kept in the local store.
 */
package com.bralafen.android

internal suspend fun AccountStore.loadShortcutLead() = local.shortcutLead()
