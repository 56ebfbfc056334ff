/*
 * Orders installed connectors alphabetically by name, ignoring case, so "zeta" follows "Alpha".
 */
package com.bralafen.android

import com.bralafen.android.core.InstalledConnector

internal object VaultViewInstalledConnectorOrder : Comparator<InstalledConnector> {
    override fun compare(a: InstalledConnector, b: InstalledConnector): Int =
        a.name.lowercase().compareTo(b.name.lowercase())
}
