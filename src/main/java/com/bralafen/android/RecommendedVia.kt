package com.bralafen.android

/** Why the marketplace recommended a connector: this phone, a connector, both, or the computer. */
enum class RecommendedVia(private val wireName: String) : CatalogValue {
    Device("device"),
    Connector("connector"),
    Both("both"),
    Host("host"),
    ;

    override fun getWire(): String = wireName
}
