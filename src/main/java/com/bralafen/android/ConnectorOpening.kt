package com.bralafen.android

import com.bralafen.android.core.MarketConnector

/**
 * Describes a market connector being opened either for install or for viewing, with an optional
 * fuller record and an error message.
 */
internal data class ConnectorOpening(
    val item: MarketConnector,
    val install: Boolean,
    val full: MarketConnector?,
    val error: String?
) {
    /**
     * Builds a key such as "view/weather" for an item named weather with install false.
     */
    val id: String get() = "${if (install) "install" else "view"}/${item.name}"
}
