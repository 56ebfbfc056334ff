/*
 * Orders saved logins alphabetically by site, ignoring case.
 */
package com.bralafen.android

import com.bralafen.android.core.SavedLogin

internal object VaultViewSavedLoginOrder : Comparator<SavedLogin> {
    /**
     * Example: "b.com" precedes "C.com".
     */
    override fun compare(a: SavedLogin, b: SavedLogin): Int =
        a.site.lowercase().compareTo(b.site.lowercase())
}
