package com.bralafen.android

/** Why the marketplace recommended a connector: this phone, a connector, both, or the computer. */
enum class RecommendedVia(override val wire: String) : CatalogValue {
    Device("device"),
    Connector("connector"),
    Both("both"),
    Host("host"),
}
