package com.bralafen.android;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.platform.ViewConfiguration;

import com.bralafen.android.core.ScreenControl;

/** The screen canvas's touch layer: its gestures become the control's pointer input and view moves (ScreenGesturesKt.screenGestures). */
final class ScreenCanvasKt$ScreenCanvas$6$1$1 implements PointerInputEventHandler {
    final ScreenControl $control;
    final ViewConfiguration $config;

    public ScreenCanvasKt$ScreenCanvas$6$1$1(ScreenControl control, ViewConfiguration config) {
        this.$control = control;
        this.$config = config;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return ScreenGesturesKt.screenGestures(scope, this.$control, this.$config, continuation);
    }
}
