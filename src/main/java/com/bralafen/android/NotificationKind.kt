package com.bralafen.android

/** The kinds of bot alert; [category] is the alert kind a notification carries, [wire] its analytics name. */
enum class NotificationKind(val category: String, private val wireName: String) : CatalogValue {
    Done("done", "done"),
    NeedsInput("needsInput", "needs_input"),
    ;

    override fun getWire(): String = wireName
}
