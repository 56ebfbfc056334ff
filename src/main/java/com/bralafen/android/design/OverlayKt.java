/*
 * Lets composables place content into a layer owned by an enclosing root. OverlayRoot remembers
 * one OverlayHost and provides it through LocalOverlayHost. Each Overlay call consumes that host
 * and remembers a single Entry for its whole lifetime. The entry wraps remembered states holding
 * the caller's composition-local map and latest content, so recomposing an Overlay refreshes those
 * states instead of building a new entry.
 */
package com.bralafen.android.design;

import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.ComposablesKt;
import unnamed.ComposerAdapter;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.EffectRunner;
import unnamed.EmptyMarker2;
import unnamed.Layout;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.OverlayUpdate;
import unnamed.PersistentMap;
import unnamed.ResultWrapper;
import unnamed.RoutineEditorContent;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenContentLambda3;
import unnamed.ShapeSpec;
import unnamed.SingleArgFunction;
import unnamed.SwitchLambda;
import unnamed.ThemedStage;
import unnamed.LocalDefaults;

public abstract class OverlayKt {

    public static final int ZeroIndex = 0;
    /**
     * Composition local that carries the host from OverlayRoot down to Overlay calls; Overlay
     * treats a null value as a missing root.
     */
    private static final ResultWrapper LocalOverlayHost = new ResultWrapper(new LocalDefaults((byte) 10), (byte) 1);

    public static final void Overlay(int priority, ComposableLambda content, Composer composer, int changed, int flags) {
        int intValue;
        composer.startRestartGroup(748126068);
        // Bit 0 of flags means the caller omitted priority, so it counts as unchanged (6 is set in
        // changed) and is reset to 0 below.
        int defaultPriority = flags & 1;
        if (defaultPriority != 0) {
            intValue = changed | 6;
        } else if ((changed & 6) == 0) {
            // Otherwise the composer is asked: 4 marks priority as changed and 2 as unchanged.
            intValue = ((composer.changed(priority) ? 4 : 2) | changed);
        } else {
            intValue = changed;
        }
        // The body is skipped only when priority is known unchanged and the caller marked content
        // unchanged, giving 18; for example, changed = 0 with an equal priority yields 2, which
        // still executes.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            if (defaultPriority != 0) {
                priority = 0;
            }
            Object consume = composer.consume(LocalOverlayHost);
            // No OverlayRoot above supplies a host, so the call logs and draws nothing.
            if (consume == null) {
                ShapeSpec.log("Overlay needs an OverlayRoot");
                ScopeUpdateRecord unrooted = composer.endRestartGroup();
                if (unrooted != null) unrooted.block = new OverlayUpdate(priority, content, changed, flags);
                return;
            }
            OverlayHost overlayHost = (OverlayHost) consume;
            CompositionLocalContext localMap = ComposablesKt.getCurrentCompositionLocalContext(ComposerAdapter.unwrap(composer), 0);
            MutableState latestLocals = ComposeHelpers.rememberMutableState(localMap, composer);
            MutableState latestContent = ComposeHelpers.rememberMutableState(content, composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker2.EMPTY;
            if (rememberedValue == empty) {
                // Priority is captured here only on first composition; later priority values do
                // not change the remembered entry.
                ComposableLambda entryContent = new ComposableLambda(-817951207, true, new RoutineEditorContent(latestLocals, latestContent, (byte) 7));
                Object newEntry = new OverlayHost.Entry(priority, entryContent);
                composer.updateRememberedValue(newEntry);
                rememberedValue = newEntry;
            }
            OverlayHost.Entry entry = (OverlayHost.Entry) rememberedValue;
            boolean hostChanged = composer.changedInstance(overlayHost);
            Object rememberedValue2 = composer.rememberedValue();
            // The disposer is rebuilt on first run or when the host instance differs from the last
            // composition.
            if (hostChanged || rememberedValue2 == empty) {
                // Removes the entry from the host when the effect leaves the composition
                Object disposer = new SwitchLambda(overlayHost, entry, (byte) 8);
                composer.updateRememberedValue(disposer);
                rememberedValue2 = disposer;
            }
            EffectRunner.run(entry, (SingleArgFunction) rememberedValue2, composer);
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original arguments, not the defaulted priority, so a
            // restart repeats the same default handling.
            endRestartGroup.block = new OverlayUpdate(priority, content, changed, flags);
        }
    }

    public static final void OverlayRoot(int changed, ComposableLambda content, Composer composer) {
        composer.startRestartGroup(-1048219821);
        // The body is skipped when the caller marks content as unchanged.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            // One host per root, kept for the root's lifetime, so overlay entries survive
            // recomposition.
            if (rememberedValue == EmptyMarker2.EMPTY) {
                Object it = new OverlayHost();
                composer.updateRememberedValue(it);
                rememberedValue = it;
            }
            OverlayHost overlayHost = (OverlayHost) rememberedValue;
            // The wrapping lambda receives both the caller's content and the host, whose entries
            // it renders.
            Layout.CompositionLocalProvider(LocalOverlayHost.provides(overlayHost), Objects2.composableLambda(1269797907, new ScreenContentLambda3(content, overlayHost, (byte) 0), composer), composer, 56);
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemedStage(content, changed, (byte) 8);
        }
    }
}
