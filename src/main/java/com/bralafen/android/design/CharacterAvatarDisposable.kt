/*
 * Composable effect that calls release on TiltGaze.INSTANCE when it leaves composition.
 */
package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** 离开组合时释放 TiltGaze。 */
@Composable
internal fun ReleaseTiltGazeOnDispose() {
    DisposableEffect(Unit) {
        onDispose { TiltGaze.INSTANCE.release() }
    }
}
