/*
 * Orders saved contacts case-insensitively by name, falling back to label when the name is empty.
 */
package com.bralafen.android

import com.bralafen.android.core.SavedContact

internal object VaultViewContactOrder : Comparator<SavedContact> {
    /**
     * For example, an unnamed contact labelled "bob" sorts after "Alice".
     */
    override fun compare(a: SavedContact, b: SavedContact): Int =
        (a.name.ifEmpty { a.label }).lowercase().compareTo((b.name.ifEmpty { b.label }).lowercase())
}
