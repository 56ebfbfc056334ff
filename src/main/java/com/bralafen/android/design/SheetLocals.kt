@file:JvmMultifileClass
@file:JvmName("SheetKt")

package com.bralafen.android.design

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

/** Closes the modal (sheet or page) the caller is in; outside one it does nothing. */
val LocalDismissModal = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * How much of the sheet under a navigation stack its pushed screens cover, 0 to 1; null outside a
 * sheet. NavStack writes it as screens come and go.
 */
val LocalSheetCover = staticCompositionLocalOf<MutableState<Float>?> { null }

/** The $stable marker R8 left in ProviderTable's kind 0 (a read that only loads this class); 0 is stable. */
const val placeholderTag = 0
