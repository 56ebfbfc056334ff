/*
 * Composes an ArtifactView into the UI and keeps the same WebView across recompositions until the
 * artifact name changes. On each pass the composable checks whether name, html, onUnauthorized and
 * modifier changed. It builds the view only on a new name or on the first pass, and remembers a
 * factory, the shared destroy release and an html update action. It then hands all three to the
 * view host. When nothing changed it skips the body, and the restart scope keeps a lambda with the
 * same arguments for later recomposition.
 */
package com.bralafen.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import unnamed.AndroidViewHost;
import unnamed.ComposeContext;
import unnamed.ComposeHelpers;
import unnamed.ComposerDefaults;
import unnamed.CompositionLocalDefaults;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.OpenUrlHandler;
import unnamed.PlatformLocals;
import unnamed.ScopeUpdateRecord;
import unnamed.SignOutHandler;
import unnamed.SingleArgFunction;
import unnamed.StatefulContentLambda;
import unnamed.ThunkAction;
import unnamed.UrlLauncher;
import androidx.compose.ui.Modifier;

public abstract class ArtifactWebViewKt {
    /**
     * Consulted by ArtifactView only for interactive, user-gestured navigations that leave its
     * origin; a matching scheme goes to the link opener, and any other is only blocked.
     */
    static final List<String> LINK_SCHEMES = Arrays.asList("http", "https", "mailto", "tel");

    /** The same, from lines whose composer is typed Composer (ComposerPanelContent kind 0). */
    public static final void ArtifactWebView(String name, String html, boolean interactive, ThunkAction onUnauthorized, Modifier modifier, unnamed.Composer composer, int changed) {
        ArtifactWebView(name, html, interactive, onUnauthorized, modifier, (ComposeContext) unnamed.ComposerAdapter.of(composer), changed);
    }

    public static final void ArtifactWebView(String name, String html, boolean interactive, ThunkAction onUnauthorized, Modifier modifier, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1716297539);
        // Each input gets its own bit slot, set to the higher value on change (name 4, html 32,
        // onUnauthorized 2048) and the lower one otherwise.
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changed(html) ? 32 : 16) | (composer.changedInstance(onUnauthorized) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            // Modifier is compared only when the caller's changed leaves the 0x6000 slot empty; a
            // change gives 16384.
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The masked slots equal 9362 (2+16+128+1024+8192) only when each reports unchanged, and
        // then the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            UrlLauncher urlLauncher = UrlLauncher.of(composer.consume(CompositionLocalDefaults.localUrlLauncher));
            // Moves the modifier slot down into the host's 0x70 slot, e.g. a changed modifier
            // gives 16384 >> 9 = 32.
            int shifted = dirty >> 9;
            MutableState signOut = ComposeHelpers.rememberUpdatedState(onUnauthorized, composer);
            // The view is recreated only when the name changes.
            boolean nameChanged = (dirty & 0xe) == 4;
            // Four remembered slots are read in this fixed order on every pass (view, factory,
            // release, update), so each value is paired with its own slot.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (nameChanged || remembered == empty) {
                // interactive is not tracked in dirty, so changing it alone keeps the old view and
                // its old link and accessibility settings.
                ArtifactView view = new ArtifactView(context, name, interactive, new OpenUrlHandler(urlLauncher, (byte) 17),
                        new SignOutHandler(signOut, (byte) 10));
                composer.updateRememberedValue(view);
                remembered = view;
            }
            ArtifactView artifactView = (ArtifactView) remembered;
            // A new view instance forces a new factory, so the host never receives a factory that
            // still holds a replaced view.
            boolean viewChanged = composer.changedInstance(artifactView);
            Object factory = composer.rememberedValue();
            if (viewChanged || factory == empty) {
                factory = new DispatchAction(artifactView, (byte) 1);
                composer.updateRememberedValue(factory);
            }
            Object release = composer.rememberedValue();
            if (release == empty) {
                release = ArtifactViewDestroyReference.INSTANCE;
                composer.updateRememberedValue(release);
            }
            boolean htmlChanged = (dirty & 0x70) == 32;
            Object update = composer.rememberedValue();
            // An html change (slot value 32) rebuilds the update action so the host receives the
            // new markup.
            if (htmlChanged || update == empty) {
                update = new DispatchAction(html, (byte) 2);
                composer.updateRememberedValue(update);
            }
            AndroidViewHost.hostView((SingleArgFunction) factory, modifier, (SingleArgFunction) release, (SingleArgFunction) update, composer, shifted & 0x70 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        // With no restart scope there is nothing to record; otherwise the scope keeps the original
        // arguments for its next run.
        if (scope != null) {
            scope.updateBlock = new StatefulContentLambda(name, html, interactive, onUnauthorized, modifier, changed);
        }
    }
}
