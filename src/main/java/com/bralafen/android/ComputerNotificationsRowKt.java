/*
 * Shows the notification setting. ComputerNotificationsRow works out whether notification
 * permission is granted and builds the enable action. ComputerNotificationsControl then draws
 * either a switch bound to enabled and onToggle or, without permission, a tappable label with a
 * hint that runs onEnable. The row keeps a nullable granted state that both the resume check and
 * the permission-result callback receive along with the context. A non-null value in that state
 * takes precedence over the value from SystemStateKt.rememberOnResume.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SystemStateKt;
import com.bralafen.android.design.Type;

import unnamed.ControlRestartLambda;
import unnamed.DispatchLambda3;
import unnamed.PermissionResultLambda;
import unnamed.RowRestartLambda;
import unnamed.al1;
import unnamed.by3;
import unnamed.cr1;
import unnamed.e82;
import unnamed.ef0;
import unnamed.PermissionLauncher;
import unnamed.fj;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.ji0;
import unnamed.ne4;
import unnamed.nl3;
import unnamed.oe3;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.pi0;
import androidx.compose.runtime.MutableState;
import unnamed.PlatformLocals;
import unnamed.qm1;
import unnamed.rx2;
import unnamed.LauncherHelpers;
import unnamed.vn2;
import unnamed.NotificationPermissionContract;
import unnamed.yk1;
import androidx.compose.ui.Modifier;

public abstract class ComputerNotificationsRowKt {

    public static final void ComputerNotificationsControl(boolean enabled, boolean granted, al1 onToggle, yk1 onEnable, qm1 composer, int changed) {
        onToggle.getClass();
        onEnable.getClass();
        composer.e0(1589095474);
        // enabled (4/2), granted (32/16) and onEnable (2048/1024) are always compared, while
        // onToggle is compared only when the caller left bits 384 at zero. Mask 1171 =
        // 1024+128+16+2+1 tests bit 0 plus each slot's low bit against 1170.
        int flags = changed | (composer.i(enabled) ? 4 : 2) | (composer.i(granted) ? 32 : 16);
        if ((changed & 384) == 0) {
            flags |= composer.j(onToggle) ? 256 : 128;
        }
        flags |= composer.j(onEnable) ? 2048 : 1024;
        if (composer.U(flags & 1, (flags & 1171) != 1170)) {
            androidx.compose.ui.Modifier modifier = vn2.U;
            if (granted) {
                composer.d0(1613897320);
                // (flags >> 3) & 112 moves onToggle's 128/256 bits into the switch's 16/32 slot,
                // next to enabled's bits kept by flags & 14.
                ControlsKt.BralafenSwitch(enabled, onToggle, by3.b(1.0f, modifier), false, UsageTextKt.getLambda$_565249790$app(), composer, (flags & 14) | 24960 | ((flags >> 3) & 112), 8);
                composer.r(false);
            } else {
                composer.d0(1614073121);
                // The button modifier goes on the container that holds both the label and the
                // hint, so tapping either one runs onEnable.
                Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(by3.b(1.0f, modifier), false, 0, onEnable, composer, 3);
                MeasurePolicy measurePolicy = ef0.a(fj.b, cr1.h0, composer, 0);
                // The measure policy, the composition local map, this key hash and the
                // materialized modifier are each passed to nl3.l for the container before its two
                // children are emitted.
                int hashCodeOf = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.n();
                Modifier materializedModifier = rx2.R(composer, buttonModifier);
                ji0.i.getClass();
                composer.g0();
                if (composer.getInserting()) {
                    composer.m(e82.M0);
                } else {
                    composer.q0();
                }
                nl3.l(cr1.q0, composer, measurePolicy);
                nl3.l(cr1.p0, composer, currentCompositionLocalMap);
                nl3.l(cr1.r0, composer, Integer.valueOf(hashCodeOf));
                nl3.j(composer);
                nl3.l(cr1.o0, composer, materializedModifier);
                PricesKt.RowLabel_T042LqI("Push notifications", "bell", 0L, true, null, (unnamed.UiComposer) composer, 3126, 20);
                String hint = L10nKt.tr("Turn on notifications in Settings", composer);
                int i2 = Type.defaultIndex;
                TextStyle footnote = Type.getFootnote();
                ne4.b(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        oe3 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new ControlRestartLambda(enabled, granted, onToggle, onEnable, changed);
        }
    }

    public static final void ComputerNotificationsRow(int changed, al1 onToggle, qm1 composer, boolean enabled) {
        onToggle.getClass();
        composer.e0(-1457227769);
        int flags = (composer.i(enabled) ? 4 : 2) | changed | (composer.j(onToggle) ? 32 : 16);
        if (composer.U(flags & 1, (flags & 19) != 18)) {
            Context context = (Context) composer.l(PlatformLocals.localContext);
            Object nextSlot = composer.R();
            Object empty = pi0.a;
            if (nextSlot == empty) {
                // granted starts as null and is made only once; while it stays null, the resume
                // value is used instead.
                nextSlot = nl3.i(null);
                composer.n0(nextSlot);
            }
            MutableState granted = (MutableState) nextSlot;
            boolean changed2 = composer.j(context);
            Object nextSlot2 = composer.R();
            // The resume check captures context and granted, and is rebuilt only when the context
            // changes, because granted is made once.
            if (changed2 || nextSlot2 == empty) {
                nextSlot2 = new DispatchLambda3(context, granted, (byte) 8);
                composer.n0(nextSlot2);
            }
            boolean systemGranted = (Boolean) SystemStateKt.rememberOnResume(0, (yk1) nextSlot2, composer);
            NotificationPermissionContract contract = new NotificationPermissionContract((byte) 2);
            boolean changed3 = composer.j(context);
            Object nextSlot3 = composer.R();
            if (changed3 || nextSlot3 == empty) {
                nextSlot3 = new PermissionResultLambda(context, granted, (byte) 2);
                composer.n0(nextSlot3);
            }
            PermissionLauncher launcher = LauncherHelpers.rememberLauncher(contract, (al1) nextSlot3, composer, 0);
            Boolean bool = (Boolean) granted.getValue();
            // A stored Boolean overrides the system reading: if granted holds false while the
            // system reports true, the control still shows the enable button.
            boolean granted2 = bool != null ? bool.booleanValue() : systemGranted;
            boolean changed4 = composer.j(context) | composer.j(launcher);
            Object nextSlot4 = composer.R();
            if (changed4 || nextSlot4 == empty) {
                nextSlot4 = new DispatchLambda3(context, launcher, (byte) 9);
                composer.n0(nextSlot4);
            }
            // flags & 14 passes enabled's bits, and (flags << 3) & 896 shifts onToggle's 16/32
            // into 128/256, so the control skips comparing onToggle; granted2 and the enable
            // action are compared inside the control.
            ComputerNotificationsControl(enabled, granted2, onToggle, (yk1) nextSlot4, composer, (flags & 14) | ((flags << 3) & 896));
        } else {
            composer.X();
        }
        oe3 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new RowRestartLambda(enabled, onToggle, changed);
        }
    }
}
