package com.bralafen.android

import com.bralafen.android.core.ScreenSize

// Sends the view size to the session, scaled by the display density.
internal suspend fun ScreenSession.viewScaled(size: ScreenSize, density: Float) {
    // A 100 × 50 view at density 2 is sent as 200 × 100.
    view(null, ScreenSize(size.width * density, size.height * density))
}
