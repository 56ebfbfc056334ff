/*
 * Shows the in-app update prompt. AppUpdateReminder decides whether to draw a card from the latest
 * published version, the dismissed version and the download state. AppUpdateButton drives the
 * install action and a permission dialog. Both read shared flows from AppUpdates through
 * collectAsState, so a new value in the store, dismissed or download flow recomposes them. The
 * button keeps one remembered boolean that controls the dialog, and its click, dismiss and confirm
 * actions are built around that state and the Android context. APP_RELEASE supplies the installed
 * version for the card's text.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.core.Pcm;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.AlignmentFunction;
import unnamed.AndroidLocals;
import unnamed.Backgrounds;
import unnamed.ButtonRestart;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Columns;
import unnamed.Composer;
import unnamed.ContextAction;
import unnamed.EmptyModifier;
import unnamed.FlowStates;
import unnamed.LayoutDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.Modifiers;
import androidx.compose.runtime.MutableState;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import kotlin.jvm.functions.Function2;
import unnamed.Paddings;
import unnamed.Primitives;
import unnamed.RecomposeScope;
import unnamed.Remembered;
import unnamed.ReminderRestart;
import unnamed.Rows;
import unnamed.Shortcuts;
import unnamed.Sizing;
import unnamed.SpacedArrangement;
import unnamed.MenuActionLambda;
import unnamed.ThunkAction;
import unnamed.ToggleStateAction;
import androidx.compose.runtime.State;
import unnamed.StateUpdater;
import unnamed.StringReplacing;
import unnamed.StringSlicing;
import androidx.compose.ui.text.TextStyle;
import unnamed.Texts;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WeightModifier;

public abstract class AppUpdatesKt {
    // Release version without any pre-release suffix.
    private static final String APP_RELEASE = StringSlicing.substringBefore("2.140.1", '-');

    /**
     * Draws a primary or secondary button whose text follows the download state: the translated
     * "Install" when the download is Ready, otherwise the translated label. Bit 2 of defaults
     * (value 4) means the caller left disabled out, and it is then forced to false; the reminder
     * calls it with defaults 4.
     */
    public static final void AppUpdateButton(String label, boolean primary, boolean disabled, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1865481571);
        int disabledDefault = defaults & 4;
        int dirty;
        // With the default in use, the disabled slot is marked 0x180 (bits 7 and 8). Otherwise
        // composer.changed(disabled) sets bit 8 (256) for a new value or bit 7 (128) for the same
        // one.
        if (disabledDefault != 0) {
            dirty = changed | 0x180;
        } else {
            dirty = (composer.changed(disabled) ? 256 : 128) | changed;
        }
        // The second argument is false exactly when the bits under 0x493 (1171) equal 1170, that
        // is, bit 0 is clear and bits 1, 4, 7 and 10 are all set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (disabledDefault != 0) {
                disabled = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            State download = FlowStates.collectAsState(AppUpdates.getDownload(), composer);
            // The first remembered slot holds the dialog flag; it is created once as false and
            // then reused, so its value survives recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            if (remembered == empty) {
                remembered = StateUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState askPermission = (MutableState) remembered;
            ApkDownload state = (ApkDownload) download.getValue();
            boolean ready = state instanceof ApkDownload$Ready;
            String text;
            if (ready) {
                text = Shortcuts.trGroup(composer, 1726439920, "Install", composer, false);
            } else {
                text = Shortcuts.trGroup(composer, 1726440523, label, composer, false);
            }
            boolean enabled;
            // Enabled needs both disabled false and a state other than Downloading; a Ready state
            // with disabled false gives true, while any Downloading state gives false.
            if (!disabled && !(state instanceof ApkDownload$Downloading)) {
                enabled = true;
            } else {
                enabled = false;
            }
            // The click handler captures ready and the context, so it is rebuilt when either
            // changes. Using | rather than || makes both changed calls run on every pass, which
            // keeps the composer's slot reads in a fixed order.
            boolean clickChanged = composer.changed(ready) | composer.changedInstance(context);
            Object onClickValue = composer.rememberedValue();
            if (clickChanged || onClickValue == empty) {
                onClickValue = new MenuActionLambda(context, askPermission, ready, (byte) 0);
                composer.updateRememberedValue(onClickValue);
            }
            ThunkAction onClick = (ThunkAction) onClickValue;
            // Each button kind sits in its own replace group with a distinct key, so flipping
            // primary swaps the button instead of reusing the other kind's slots.
            if (primary) {
                composer.startReplaceGroup(1726448805);
                ControlsKt.PrimaryButton(48, 0, onClick, composer, modifier, text, enabled);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1726451239);
                ControlsKt.SecondaryButton(48, 0, onClick, composer, modifier, text, enabled);
                composer.end(false);
            }
            // The dialog is composed on every pass and receives the remembered flag as its show
            // argument.
            boolean showDialog = (Boolean) askPermission.getValue();
            Object onDismissValue = composer.rememberedValue();
            // Only the flag state is captured, and that state object is created once, so this
            // action is built only on the first pass.
            if (onDismissValue == empty) {
                onDismissValue = new ToggleStateAction(askPermission, (byte) 6);
                composer.updateRememberedValue(onDismissValue);
            }
            ThunkAction onDismiss = (ThunkAction) onDismissValue;
            boolean contextChanged = composer.changedInstance(context);
            // The confirm action needs only the context, so it is recreated when a different
            // context instance arrives.
            Object onConfirm = composer.rememberedValue();
            if (contextChanged || onConfirm == empty) {
                onConfirm = new ContextAction(context, (byte) 0);
                composer.updateRememberedValue(onConfirm);
            }
            DialogKt.BralafenDialog("Allow updates from this source?", showDialog, onDismiss,
                    "Android needs your permission before an update can install.", null, null, (ThunkAction) onConfirm, composer, 3462, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, leaving nothing to attach. Note that disabled may
        // already hold its default false here; defaults is passed along as well.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestart(label, primary, disabled, modifier, changed, defaults);
        }
    }

    /**
     * Draws the update card only when a newer version is known, has not been dismissed, and its
     * download is Ready; otherwise it composes nothing.
     */
    public static final void AppUpdateReminder(int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1252002676);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            State store = FlowStates.collectAsState(AppUpdates.getStore(), composer);
            State dismissed = FlowStates.collectAsState(AppUpdates.getDismissed(), composer);
            State download = FlowStates.collectAsState(AppUpdates.getDownload(), composer);
            String latest = (String) store.getValue();
            String dismissedVersion = (String) dismissed.getValue();
            // latest is cleared when the store has no version, when Pcm.isBelow does not report
            // "2.140.1" as below it, or when the dismissed flow holds that same version. For
            // example, latest "2.141.0" with dismissed "2.141.0" hides the card, while dismissed
            // "2.140.9" keeps it.
            if (latest == null || !Pcm.isBelow("2.140.1", latest) || latest.equals(dismissedVersion)) {
                latest = null;
            }
            // Both early exits must still close the restart group opened above and attach a
            // restart block, each with its own tag byte, before returning. No layout node has been
            // started yet on these paths.
            if (latest == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ReminderRestart(modifier, changed, (byte) 0);
                    return;
                }
                return;
            }
            // A newer version alone is not enough: the card waits until the download reaches
            // Ready.
            if (!((ApkDownload) download.getValue() instanceof ApkDownload$Ready)) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ReminderRestart(modifier, changed, (byte) 1);
                    return;
                }
                return;
            }
            // Modifier order sets the look: full width from the caller's modifier, then a 16
            // rounded clip, then the background, then 16 of padding that sits inside the tinted
            // area.
            Modifier cardModifier = Paddings.padding(16.0F,
                    Backgrounds.background(Shortcuts.clipRounded(16.0F, Sizing.fillMaxWidth(1.0F, modifier)), PaletteKt._access$pair(16053492L, 2105376L, composer), Primitives.RECTANGLE_SHAPE));
            androidx.compose.ui.Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            // Row items (icon, text column, dismiss button) are spaced 12 apart and centered
            // vertically.
            MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 13)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = Modifiers.materialize(composer, cardModifier);
            // Every node follows the same steps. It starts a reusable node, creates it on first
            // insertion or reuses the existing one, and then sets the measure policy, composition
            // locals, key hash and modifier. A matching composer.end(true) closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            StateUpdater.set(setMeasurePolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutDefaults.SET_LOCALS;
            StateUpdater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutDefaults.SET_KEY_HASH;
            StateUpdater.set(setKeyHash, composer, rowKey);
            StateUpdater.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = LayoutDefaults.SET_MODIFIER;
            StateUpdater.set(setModifier, composer, rowModifier);
            TypeKt.Symbol_Ag78vT8("arrow.down.circle.fill", null, 22.0F,
                    PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 390, 50);
            // Weight 1 with fill lets the text column take all the row width that the icon and
            // dismiss button leave.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentFunction((byte) 13)), LayoutDefaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUpdater.set(setMeasurePolicy, composer, columnPolicy);
            StateUpdater.set(setLocals, composer, columnLocals);
            NodeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            StateUpdater.set(setModifier, composer, columnModifier);
            // The version is substituted after translation, so translations must keep "{version}"
            // unchanged. For latest "2.141.0" this reads "Bralafen 2.141.0 is available".
            String title = StringReplacing.replace(L10nKt.tr("Bralafen {version} is available", composer), "{version}", latest);
            TextStyle semibold = TypeKt.getSemibold(Type.getSubheadline());
            Texts.Text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, semibold, composer, 0, 0, 131066);
            // Follows the same placeholder rule as the title, filled with APP_RELEASE instead of
            // the latest version.
            String installed = StringReplacing.replace(L10nKt.tr("You have {version}.", composer), "{version}", APP_RELEASE);
            TextStyle footnote = Type.getFootnote();
            Texts.Text(installed, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, footnote, composer, 0, 0, 131066);
            // Passes defaults 4, so the nested button takes disabled as false; the 4 of padding
            // separates it from the footnote.
            AppUpdateButton("Update", false, false, Paddings.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 3126, 4);
            // Closes the text column; the dismiss button below belongs to the row.
            composer.end(true);
            // The dismiss action captures only the context and is rebuilt when that instance
            // changes.
            boolean contextChanged = composer.changedInstance(context);
            Object onDismiss = composer.rememberedValue();
            if (contextChanged || onDismiss == Remembered.EMPTY) {
                onDismiss = new ContextAction(context, (byte) 2);
                composer.updateRememberedValue(onDismiss);
            }
            ControlsKt.IconButton_FHprtrg("Dismiss", "xmark", null, false, 0L, (ThunkAction) onDismiss, composer, 54, 28);
            // Closes the row node started for the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReminderRestart(modifier, changed, (byte) 2);
        }
    }

    public static final String getAPP_RELEASE() {
        return APP_RELEASE;
    }
}
