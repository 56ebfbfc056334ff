@file:JvmName("ChromeKt")

package com.bralafen.android.design

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import unnamed.CapsuleShape
import unnamed.ComposerAdapter

/** Plain icon control for chrome rows: keeps press/focus behaviour without adding an opaque
 *  effect-colored hover disc. */
@Composable
fun Modifier.plainButton(
  enabled: Boolean = true,
  role: Role = Role.Button,
  onClick: () -> Unit,
): Modifier {
  // Without a ripple, the press shows only as 60% alpha.
  val (interaction, pressed) = rememberPress()
  return clickable(
    interactionSource = interaction,
    indication = null,
    enabled = enabled,
    role = role,
    onClick = onClick,
  ).graphicsLayer { alpha = if (pressed) 0.6f else 1f }
}

/** The shared screen header: a centred [content] under a row of [leading] and [trailing] controls. */
@Composable
fun ScreenHeader(
  leading: @Composable RowScope.() -> Unit,
  content: @Composable () -> Unit = {},
  trailing: @Composable RowScope.() -> Unit = {},
) {
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .height(52.dp)
        .background(pair(0xFCFCFC, 0x141414))
        .padding(horizontal = 12.dp),
    contentAlignment = Alignment.Center,
  ) {
    // The title is placed first, so the control Row sits above it. The title centres on the full
    // width, not on the gap between the controls.
    Box(modifier = Modifier.semantics(mergeDescendants = true) { heading() }) { content() }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leading()
      Spacer(Modifier.weight(1f))
      trailing()
    }
  }
}

/** A modal screen's header with a plain title. */
@Composable
fun ModalHeader(
  title: String,
  actions: @Composable RowScope.() -> Unit = {},
) {
  ModalHeader(content = { Text(title) }, trailing = actions)
}

/** A modal screen's header: the Close button, then [content], then [trailing]. */
@Composable
fun ModalHeader(
  content: @Composable RowScope.() -> Unit,
  trailing: @Composable RowScope.() -> Unit = {},
) {
  val dismiss = LocalDismissModal.current
  Row(
    modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    CircleButton("Close", "xmark", onClick = dismiss)
    Row(
      modifier = Modifier.weight(1f).semantics(mergeDescendants = true) { heading() },
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content()
    }
    trailing()
  }
}

/** A pushed screen's header: the Back button, then [content], then [trailing]. */
@Composable
fun BackHeader(
  onBack: () -> Unit,
  content: @Composable RowScope.() -> Unit,
  trailing: @Composable RowScope.() -> Unit = {},
) {
  Row(
    modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    CircleButton("Back", "chevron.left", onClick = onBack)
    Row(
      modifier = Modifier.weight(1f).semantics(mergeDescendants = true) { heading() },
      horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content()
    }
    trailing()
  }
}

@Composable
fun BackHeader(title: String, onBack: () -> Unit, trailing: @Composable RowScope.() -> Unit = {}) {
  BackHeader(onBack, { Text(title) }, trailing)
}

/** The standard back control: a [CircleButton] on its own light ground. */
@Composable
fun BackButton(onBack: () -> Unit) =
  CircleButton("Back", "chevron.left", background = pair(0xF4F4F4, 0x202020), onClick = onBack)

/** The "Beta" tag: a small capsule with caption text. */
@Composable
fun BetaTag() {
  Text(
    "Beta".tr(),
    modifier =
      Modifier.clip(CapsuleShape())
        .background(pair(0xF0F0F0, 0x242424))
        .padding(horizontal = 7.dp, vertical = 2.dp),
    color = pair(0x626262, 0xABABAB),
    style = Type.caption.semibold,
  )
}

/** The round button used by chrome controls: a bordered circle with a centred symbol. */
@Composable
@JvmName("CircleButton_rT3HnGc")
fun CircleButton(
  title: String,
  symbol: String,
  modifier: Modifier = Modifier,
  background: Color = pair(0xFFFFFF, 0x202020),
  size: Dp = 44.dp,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  val label = title.tr()
  Box(
    modifier =
      modifier.size(size)
        .clip(CircleShape)
        .background(background)
        .border(1.dp, pair(0xE6E6E6, 0x383838), CapsuleShape())
        .plainButton(enabled, onClick = onClick)
        .semantics { contentDescription = label },
    contentAlignment = Alignment.Center,
  ) {
    // The symbol is 42% of the button size, so a 44dp button gets about 18.5dp.
    Symbol(symbol, size = size * 0.42f, color = pair(0x141414, 0xF2F2F2))
  }
}

/** A centred placeholder: a large symbol, a title and an optional subtitle. */
@Composable
fun EmptyState(symbol: String, title: String, modifier: Modifier = Modifier, subtitle: String? = null) {
  Column(
    modifier = modifier.padding(horizontal = 24.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Symbol(symbol, size = 48.dp, color = pair(0x717171, 0x909090))
    Text(
      title.tr(),
      color = pair(0x141414, 0xF2F2F2),
      textAlign = TextAlign.Center,
      style = Type.title3.semibold,
    )
    if (subtitle != null) {
      Text(
        subtitle.tr(),
        color = pair(0x626262, 0xABABAB),
        textAlign = TextAlign.Center,
        style = Type.subheadline,
      )
    }
  }
}

/**
 * Shows the top of [stack] and animates push and pop. [onPop] only asks the caller to drop the top
 * entry; nothing is popped here.
 */
@Composable
fun <T : Any> NavStack(
  stack: List<T>,
  key: (T) -> Any,
  onPop: () -> Unit,
  modifier: Modifier = Modifier,
  style: NavStyle = NavStyle.Push,
  content: @Composable (T) -> Unit,
) {
  // Keeps each screen's saved state under key(T), so a screen brought back to the top restores it.
  // Keys must be unique within the stack.
  val holder = rememberSaveableStateHolder()
  // `shown` trails `stack`: a push swaps it in at once, a pop only once the leaving screen is gone.
  var shown by remember { mutableStateOf(stack) }
  // How far the top screen has moved away: 0 settled in place, 1 fully gone.
  val away = remember { Animatable(0f) }
  var popping by remember { mutableStateOf(false) }
  val cover = LocalSheetCover.current
  val fade = style == NavStyle.Fade
  // The sheet cover follows `away` every frame rather than settling on its own.
  if (cover != null && !fade) {
    LaunchedEffect(cover) {
      // At the root the cover is 0. Deeper in the stack it is 1 - away, so it fades out as the top
      // screen leaves.
      snapshotFlow { if (shown.size > 1) 1f - away.value else 0f }.collect { cover.value = it }
    }
  }
  val reduceMotion = reduceMotion()
  val present: AnimationSpec<Float> =
    when {
      // Reduce motion makes both push and pop jump straight to their end values.
      reduceMotion -> snap()
      fade -> tween(100, easing = CubicBezierEasing(0.455f, 0.03f, 0.515f, 0.955f))
      else -> spring(dampingRatio = 1f, stiffness = 158f)
    }
  val settle: AnimationSpec<Float> =
    when {
      reduceMotion -> snap()
      fade -> tween(100, easing = CubicBezierEasing(0.455f, 0.03f, 0.515f, 0.955f))
      else -> Motion.layout()
    }
  LaunchedEffect(stack) {
    // Only sizes are compared. A same-size stack with a different top is swapped in without
    // animation.
    if (stack.size > shown.size) {
      // Push: the new screen starts fully away and comes in.
      popping = false
      shown = stack
      // Snapping to 1 first makes the new screen start off-screen, even if an interrupted
      // animation left away partway.
      away.snapTo(1f)
      away.animateTo(0f, present)
    } else if (stack.size < shown.size) {
      // Pop: the leaving screen goes away first, then the depth drops.
      popping = true
      if (away.value < 1f) {
        away.animateTo(1f, present)
      }
      // The depth drops before away returns to 0, so the screen that is now on top is drawn
      // settled rather than the leaving one snapping back.
      shown = stack
      away.snapTo(0f)
    } else {
      shown = stack
    }
  }
  // The back gesture is off at the root, and while a pop is still animating, because `shown` then
  // still holds the old stack. During a push `shown` already equals `stack`, so the gesture stays
  // enabled.
  val canPop = stack.size > 1 && stack == shown
  // A back gesture drags the top screen away; finishing it commits the pop, cancelling eases it back.
  PredictiveBackHandler(canPop) { progress ->
    try {
      progress.collect { event ->
        popping = true
        // Outside Fade the drag stops at 0.9 of the width, so a little of the screen stays visible
        // until release. For example, progress 0.5 gives away 0.45.
        away.snapTo(event.progress * (if (fade) 1f else 0.9f))
      }
      // Finishing the gesture runs away to 1 before onPop(). The pop branch above then finds away
      // already at 1 and skips its own animation.
      away.animateTo(1f, settle)
      onPop()
    } catch (e: CancellationException) {
      // The screen eases back in place, and the exception is rethrown so cancellation still
      // propagates.
      away.animateTo(0f, settle)
      throw e
    }
  }
  if (fade) {
    BoxWithConstraints(modifier.fillMaxSize()) {
      // getOrNull returns null for fewer than two screens. The screen below is composed only while
      // popping, so a fade push shows nothing beneath.
      val below = shown.getOrNull(shown.lastIndex - 1)
      if (popping && below != null) {
        holder.SaveableStateProvider(key(below)) { content(below) }
      }
      val top = shown.lastOrNull()
      if (top != null) {
        Box(Modifier.fillMaxSize().graphicsLayer { alpha = 1f - away.value }) {
          holder.SaveableStateProvider(key(top)) { content(top) }
        }
      }
    }
    return
  }
  if (cover != null) {
    // Inside a sheet the root screen stays in the sheet; deeper screens ride an overlay above it.
    if (shown.size == 1 || away.value > 0f) {
      val root = shown.firstOrNull()
      if (root != null) {
        Box(modifier) {
          holder.SaveableStateProvider(key(root)) { content(root) }
        }
      }
    }
    if (shown.size > 1) {
      Overlay {
        val top = shown.lastOrNull()
        if (top != null) {
          // size.width is the layer's own width. With away 0.5 on a 400px layer, the screen shifts
          // 200px to the right.
          Box(Modifier.fillMaxSize().graphicsLayer { translationX = away.value * size.width }) {
            holder.SaveableStateProvider(key(top)) { content(top) }
          }
        }
      }
    }
    return
  }
  BoxWithConstraints(modifier.fillMaxSize()) {
    // Width is in pixels. With away 0.25 at 1080px, the top shifts 270px.
    val width = constraints.maxWidth.toFloat()
    val below = shown.getOrNull(shown.lastIndex - 1)
    // The screen below is skipped until the top starts to move, so a covered screen is not
    // composed.
    if (below != null && away.value > 0f) {
      holder.SaveableStateProvider(key(below)) { content(below) }
    }
    val top = shown.lastOrNull()
    if (top != null) {
      Box(Modifier.fillMaxSize().graphicsLayer { translationX = away.value * width }) {
        holder.SaveableStateProvider(key(top)) { content(top) }
      }
    }
  }
}

/** A full-screen route's nav header: Back + title when [onBack] is set, otherwise a modal header
 *  (Close + title). */
@Composable
fun PageHeader(
  title: String,
  onBack: (() -> Unit)?,
  subtitle: String? = null,
  trailing: @Composable RowScope.() -> Unit = {},
) {
  val stackedTitle: @Composable RowScope.() -> Unit = {
    Column {
      Text(title, style = Type.title3)
      if (subtitle != null) {
        Text(subtitle, style = Type.subheadline)
      }
    }
  }
  if (onBack != null) BackHeader(onBack, stackedTitle, trailing) else ModalHeader({ stackedTitle() }, trailing)
}

// The Java calls plainButton, BetaTag and BackButton in the forms R8 left them (plainButton without
// its changed flags, the other two with the flags first); these hand on to the composables above.

@JvmName("plainButton_3wwSlUY")
fun plainButtonFromJava(modifier: Modifier, enabled: Boolean, role: Int, onClick: () -> Unit, composer: Composer, defaults: Int): Modifier {
  val block: @Composable () -> Modifier = {
    modifier.plainButton(
      if (defaults and 1 != 0) true else enabled,
      if (defaults and 2 != 0) Role.Button else unnamed.RoleSpec(role).role,
      onClick,
    )
  }
  @Suppress("UNCHECKED_CAST")
  return (block as (Composer, Int) -> Modifier)(ComposerAdapter.unwrap(composer), 0)
}

@JvmName("BetaTag")
fun betaTagFromJava(changed: Int, composer: Composer) {
  val block: @Composable () -> Unit = { BetaTag() }
  @Suppress("UNCHECKED_CAST")
  (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

@JvmName("BackButton")
fun backButtonFromJava(changed: Int, onBack: () -> Unit, composer: Composer) {
  val block: @Composable () -> Unit = { BackButton(onBack) }
  @Suppress("UNCHECKED_CAST")
  (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}
