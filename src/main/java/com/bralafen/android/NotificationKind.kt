package com.bralafen.android

/** The kinds of bot alert; [category] is the alert kind a notification carries, [wire] its analytics name. */
enum class NotificationKind(val category: String, override val wire: String) : CatalogValue {
    Done("done", "done"),
    NeedsInput("needsInput", "needs_input"),
}
