package unnamed

/** Compose's Clipboard (LocalClipboard) under the decompiled name. */
typealias Identity = androidx.compose.ui.platform.Clipboard
