/*
 * Shows a modal dialog as an overlay whose appearance is driven by one 0-to-1 Animatable.
 * BralafenDialog owns the state: a LaunchedEffect keyed on isPresented animates that progress up
 * with a spring or down with a fade tween, and a mounted flag keeps the dialog composed until the
 * fade-out ends. DialogContent reads the progress inside graphicsLayer blocks to fade the scrim
 * and to scale and lift the card, then lays out title, optional message, optional slot and the
 * action buttons. DialogButton draws each button, picking fill, text colour and alpha from its
 * destructive, accent, enabled and pressed flags.
 */
@file:JvmName("DialogKt")

package com.bralafen.android.design

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** 自定义弹窗：覆盖层形态；isPresented 变 false 时先淡出再卸载。 */
@Composable
fun BralafenDialog(
    title: String,
    isPresented: Boolean,
    onDismiss: () -> Unit,
    message: String?,
    cancelTitle: String? = "Cancel",
    content: (@Composable () -> Unit)? = null,
    actions: () -> List<DialogAction>,
) {
    // Progress starts at 0 even when the dialog is first composed already presented, so it always
    // animates in.
    val shown = remember { Animatable(0f) }
    // Seeded from isPresented, but it stays true after isPresented turns false until the fade-out
    // finishes, so the card remains visible while fading.
    var mounted by remember { mutableStateOf(isPresented) }
    val focus = LocalFocusManager.current
    // Each change of isPresented cancels the running animation and starts the other direction from
    // the current value, so an interrupted fade-in reverses smoothly.
    LaunchedEffect(isPresented) {
        if (isPresented) {
            mounted = true
            // Clearing focus first takes focus away from whatever was focused beneath the overlay.
            focus.clearFocus()
            shown.animateTo(1f, Motion.layout())
        } else {
            shown.animateTo(0f, Motion.fade())
            // If isPresented flips back to true during the fade, this coroutine is cancelled
            // before reaching this line, so the dialog never unmounts.
            mounted = false
        }
    }
    // The return comes after the effect is registered, so the effect keeps running while unmounted
    // and can set mounted back to true.
    if (!mounted) return
    val translatedTitle = tr(title)
    // Wrapping in State lets the back handler and click lambdas call the latest onDismiss without
    // being recreated.
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    // 有取消按钮时，系统返回键等同取消。
    BackHandler(enabled = isPresented && cancelTitle != null) { currentOnDismiss.value() }
    Overlay(2) {
        DialogContent(
            shown,
            cancelTitle,
            currentOnDismiss,
            translatedTitle,
            content,
            title,
            message,
            actions,
            isPresented,
        )
    }
}

/** 弹窗正文：遮罩 + 卡片（标题、说明、内容槽、动作按钮）。 */
@Composable
private fun DialogContent(
    shown: Animatable<Float, AnimationVector1D>,
    cancelTitle: String?,
    onDismiss: State<() -> Unit>,
    translatedTitle: String,
    content: (@Composable () -> Unit)?,
    title: String,
    message: String?,
    actions: () -> List<DialogAction>,
    isPresented: Boolean,
) {
    // 遮罩：随进度淡入淡出；点按遮罩仅在有取消按钮时关闭。
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = shown.value }
            .background(Color.Black.copy(alpha = 0.35f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { if (cancelTitle != null) onDismiss.value() },
            )
            .systemBarsPadding()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The card reads shown.value only inside graphicsLayer, so each animation frame redraws
        // the layer instead of recomposing the layout.
        Column(
            modifier = Modifier
                .widthIn(max = 320.dp)
                .fillMaxWidth()
                .graphicsLayer {
                    // 入场 0.97→1 缩放 + 上漂 14dp。
                    val f = shown.value
                    // Linear from 0.97 to 1: f = 0 gives 0.97, f = 0.5 gives 0.985, f = 1 gives
                    // 1.0.
                    val scale = 0.97f + (1f - 0.97f) * f
                    scaleX = scale
                    scaleY = scale
                    // f = 0 pushes the card 14 dp down, f = 1 leaves it in place.
                    translationY = (1f - f) * 14.dp.toPx()
                    shape = RoundedCornerShape(28.dp)
                    // Clipping the layer to the rounded shape makes the following background fill
                    // take the 28 dp corners.
                    clip = true
                }
                .background(pair(0xF0F0F0, 0x242424))
                // 吞掉卡片上的点按，避免穿透到遮罩。
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                )
                .semantics { paneTitle = translatedTitle }
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    tr(title),
                    color = pair(0x141414, 0xF2F2F2),
                    textAlign = TextAlign.Center,
                    style = Type.headline,
                )
                // Both null and an empty string skip the message Text entirely.
                if (!message.isNullOrEmpty()) {
                    Text(
                        tr(message),
                        color = pair(0x626262, 0xABABAB),
                        textAlign = TextAlign.Center,
                        style = Type.subheadline,
                    )
                }
            }
            // 内容槽：非空才渲染。
            if (content != null) {
                content()
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The actions list is rebuilt from the lambda on each recomposition of this
                // column; its order is the top-to-bottom button order, and the cancel button
                // always comes after it.
                for (action in actions()) {
                    // Verbatim titles are shown exactly as given and skip tr.
                    val t = if (action.verbatim) action.title else tr(action.title)
                    DialogButton(
                        title = t,
                        destructive = action.destructive,
                        accent = true,
                        enabled = action.enabled,
                        onClick = {
                            if (isPresented) {
                                // isPresented is the value captured at composition, so taps during
                                // the fade-out do nothing; when active, the dialog is dismissed
                                // before the action runs.
                                onDismiss.value()
                                action.action()
                            }
                        },
                    )
                }
                // 取消按钮：cancelTitle 非空才渲染。
                if (cancelTitle != null) {
                    // Cancel is the only button drawn with accent = false, so it gets the neutral
                    // fill, and it is always enabled.
                    DialogButton(
                        tr(cancelTitle),
                        destructive = false,
                        accent = false,
                        onClick = { onDismiss.value() },
                    )
                }
            }
        }
    }
}

/** 行动按钮：自定义绘制。 */
@Composable
private fun DialogButton(
    title: String,
    destructive: Boolean,
    accent: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The same interactionSource is passed to clickable below, which emits this button's press
    // interactions into it.
    val (interactionSource, pressed) = rememberPress()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pressScale(pressed)
            .graphicsLayer {
                // The disabled state wins over pressed, so a disabled button stays at 0.4 alpha
                // even while touched.
                alpha = when {
                    !enabled -> 0.4f
                    pressed -> 0.85f
                    else -> 1f
                }
            }
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    // Destructive takes precedence over accent; every action button passes accent
                    // = true, so non-destructive actions use accentFill and only cancel falls to
                    // the neutral pair.
                    destructive -> danger
                    accent -> accentFill
                    else -> pair(0xE2E2E2, 0x363636)
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            title,
            color = when {
                // Text colour follows the same precedence as the fill.
                destructive -> Color.White
                accent -> onAccent
                else -> text
            },
            style = Type.body.medium,
        )
    }
}
