/*
 * Shows a launch splash over the app and decides when to dismiss it. LaunchLayer waits until
 * loading has finished, then holds the splash for a minimum time counted from its first
 * composition. It then hides the splash with a fade and scale, and calls gone. Its own visible
 * flag keeps the splash from coming back once it has been dismissed. LaunchSplash draws the
 * avatar, which fades in, springs to full size and bobs in a loop.
 */
package com.bralafen.android

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.CharacterAvatar
import com.bralafen.android.design.pair
import com.bralafen.android.design.reduceMotion
import com.bralafen.android.design.tr
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin
import kotlinx.coroutines.delay

@Composable
fun LaunchLayer(show: Boolean, loading: Boolean, caughtUp: Boolean, gone: () -> Unit) {
  var visible by remember { mutableStateOf(true) }
  val started = remember { System.currentTimeMillis() }
  LaunchedEffect(show, loading, caughtUp) {
    // The effect restarts whenever show, loading or caughtUp changes, so a later switch of loading
    // to false runs it again.
    if (!show || !visible || loading) return@LaunchedEffect
    // Keeps the splash up for at least 700 ms in total: after 500 ms it waits 200 ms more, and
    // after 900 ms max clamps the wait to 0.
    delay(max(0L, 700L - (System.currentTimeMillis() - started)))
    // If caughtUp turns true during this wait, the effect restarts and only the 700 ms floor
    // applies.
    if (!caughtUp) {
      delay(max(0L, 1800L - (System.currentTimeMillis() - started)))
    }
    // Setting visible false starts the exit animation and makes the guard above stop any rerun.
    visible = false
    gone()
  }
  AnimatedVisibility(
    visible = show && visible,
    enter = EnterTransition.None,
    exit =
      fadeOut(animationSpec = tween(300)) +
      scaleOut(animationSpec = tween(300), targetScale = if (reduceMotion()) 1f else 1.15f),
  ) { LaunchSplash() }
}

@Composable
fun LaunchSplash() {
  val reduce = reduceMotion()
  // With reduced motion the scale starts at 1, so the spring has nothing to animate.
  val shown = remember { Animatable(if (reduce) 1f else 0.6f) }
  val opacity = remember { Animatable(0f) }
  LaunchedEffect(opacity) {
    opacity.animateTo(1f, animationSpec = tween(200))
  }
  LaunchedEffect(shown) {
    shown.animateTo(1f, animationSpec = spring(dampingRatio = 0.55f, stiffness = 158f))
  }
  val transition = rememberInfiniteTransition(label = "Bob")
  // Phase runs linearly from 0 to 1 over each 2617 ms cycle; one full sine period per cycle makes
  // the restart seamless.
  val phase by transition.animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(tween(2617, easing = LinearEasing), repeatMode = RepeatMode.Restart), label = "Phase",
  )
  val status = tr("Connecting")
  Box(
    modifier = Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414)).semantics { contentDescription = status },
    contentAlignment = Alignment.Center,
  ) {
    // Fades in, settles the scale and bobs gently unless motion is reduced.
    Box(
      modifier = Modifier.graphicsLayer {
        alpha = opacity.value
        scaleX = shown.value
        scaleY = shown.value
        // The offset swings between -4 dp and +4 dp.
        translationY = if (reduce) 0f else sin(phase * 2f * PI.toFloat()) * 4.dp.toPx()
      },
    ) {
      CharacterAvatar("bralafen", "pink", 112.dp, "working")
    }
  }
}
