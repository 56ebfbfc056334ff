/*
 * Android helpers that report whether the app may post notifications, open the app's notification
 * settings screen, and keep a factory-computed value current across lifecycle resumes.
 * rememberOnResume stores the first factory result in remembered mutable state. It then runs an
 * effect keyed on the current lifecycle owner, whose handler receives the owner, the factory and
 * that state.
 */
package com.bralafen.android.design;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import unnamed.ActionModeCallbackHandler;
import unnamed.CompositionLocals;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.EffectRunner;
import unnamed.EmptyMarker2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

public abstract class SystemStateKt {

    public static final boolean notificationsAllowed(Context context) {
        context.getClass();
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public static final void openNotificationSettings(Context context) {
        context.getClass();
        // The extra carries this app's package name, so the settings screen opens for this app.
        context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(268435456));
    }

    /** Remembers the factory's value and recomputes it whenever the lifecycle owner resumes. */
    public static final Object rememberOnResume(int i, ThunkAction thunkAction, Composer composer) {
        // A null factory throws here before any composer work.
        thunkAction.getClass();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(CompositionLocals.LocalLifecycleOwner);
        Object rememberedValue = composer.rememberedValue();
        Object empty = EmptyMarker2.EMPTY;
        if (rememberedValue == empty) {
            // The factory runs here only on first composition; later values reach the state
            // through the effect handler.
            Object it2 = ComposeHelpers.createMutableState(thunkAction.invoke());
            composer.updateRememberedValue(it2);
            rememberedValue = it2;
        }
        MutableState mutableState2 = (MutableState) rememberedValue;
        // The handler is rebuilt when the lifecycle owner changes or the factory is considered
        // changed: (i & 6) == 4 means the caller already knows it changed, and ((i & 14) ^ 6) > 4
        // (for example i = 0) means the composer must be asked. The non-short-circuit | makes
        // composer.changed(lifecycleOwner) run on every composition, which keeps the composer's
        // slot reads in a fixed order.
        boolean invalid = (((i & 14) ^ 6) > 4 && composer.changedInstance(thunkAction) || (i & 6) == 4) | composer.changed(lifecycleOwner);
        Object rememberedValue2 = composer.rememberedValue();
        if (invalid || rememberedValue2 == empty) {
            Object it3 = new ActionModeCallbackHandler(lifecycleOwner, thunkAction, mutableState2, (byte) 14);
            composer.updateRememberedValue(it3);
            rememberedValue2 = it3;
        }
        EffectRunner.run(lifecycleOwner, (SingleArgFunction) rememberedValue2, composer);
        // The value returned is whatever the effect handler last wrote, or the first factory
        // result.
        return mutableState2.getValue();
    }
}
