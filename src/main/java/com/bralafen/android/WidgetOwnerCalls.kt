package com.bralafen.android

import com.bralafen.android.core.Computer
import com.bralafen.android.core.WidgetOwner

// What the account store asks of the widgets its context owns. Each hands on to the widget update
// (AppTouches.update), which the app leaves empty: it ships no widget to draw.

/** Shows [state], the current computer's, on this owner's widgets. */
internal suspend fun WidgetOwner.publish(state: AppState) = AppTouches.update()

/** Shows [computers], the context's list, on this owner's widgets. */
internal suspend fun WidgetOwner.sync(computers: List<Computer>) = AppTouches.update()

/** Redraws this owner's widgets as its context is retired. */
internal suspend fun WidgetOwner.refreshWidgets() = AppTouches.update()
