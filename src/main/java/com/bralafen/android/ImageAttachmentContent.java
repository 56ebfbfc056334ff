/*
 * Renders one image attachment as a column: a modal header, then a box that shows the remote image
 * with zoom or, until the image is loaded, a placeholder. The item is mapped to an ImageSource.
 * Several values are kept in the composer's slots across recompositions: a coroutine scope, an
 * ImageCopy that is rebuilt when the source id changes, a menu callback, a zoom flag that is reset
 * when enabled changes, and a section key. Each of the two layout nodes is created from the
 * factory when inserting or reused otherwise, then updated with its policy, locals, hash and
 * modifier. The two r(true) calls at the end close the box and then the column.
 */
package com.bralafen.android;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.PaletteKt;

import unnamed.Alignment;
import unnamed.ToggleStateAction;
import unnamed.Arrangement;
import unnamed.ButtonHelper;
import unnamed.CardSectionSource;
import unnamed.CardsKt;
import unnamed.ComposableBlock;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultSettings;
import unnamed.EffectRunner;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.Helpers;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ItemContentAction;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NodeDrawer;
import kotlin.jvm.functions.Function2;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.ScreenComposables;
import unnamed.SectionKey;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.ThunkAction;

public final class ImageAttachmentContent implements CardSectionSource {
    public final SingleArgFunction toSource;
    public final AppStore store;
    public final MessageMenu menu;
    public final ThunkAction onAction;
    public final boolean enabled;
    public final AppState appState;
    public final SingleArgFunction onHeader;
    public final ItemContentAction itemContent;

    public ImageAttachmentContent(SingleArgFunction toSource, AppStore store, MessageMenu menu, ThunkAction onAction, boolean enabled, AppState appState, SingleArgFunction onHeader, ItemContentAction itemContent) {
        this.toSource = toSource;
        this.store = store;
        this.menu = menu;
        this.onAction = onAction;
        this.enabled = enabled;
        this.appState = appState;
        this.onHeader = onHeader;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        item.getClass();
        // When the caller did not supply bits 1–2 for item, it is compared with its stored value,
        // using one of two comparisons picked by bit 8. The mask then records 4 if it changed and
        // 2 if not.
        if ((6 & changed) == 0) {
            changed |= (((8 & changed) == 0) ? composer.h(item) : composer.j(item)) ? 4 : 2;
        }

        // 19 masks bits 1, 2 and 16. A result of 18 means item is known unchanged and nothing
        // forces a redraw, so the composer may skip; in that case X is called and nothing is
        // emitted.
        if (composer.U(changed & 1, (changed & 19) != 18)) {
            ImageSource source = (ImageSource)this.toSource.invoke(item);
            Object scopeSlot = composer.R();
            Object empty = EmptyMarker2.a;
            // The slot holds the empty marker only on the first composition, so the scope is
            // created once and reused afterwards.
            if (scopeSlot == empty) {
                scopeSlot = EffectRunner.z(composer);
                composer.n0(scopeSlot);
            }

            CoroutineScope scope = (CoroutineScope)scopeSlot;
            boolean sourceChanged = composer.h(source.getId());
            Object copySlot = composer.R();
            // Keyed on the source id rather than the source object, so a new ImageSource with the
            // same id keeps the existing ImageCopy.
            if (sourceChanged || copySlot == empty) {
                copySlot = new ImageCopy(source, this.store, scope);
                composer.n0(copySlot);
            }

            ImageCopy copy = (ImageCopy)copySlot;
            MessageMenu menu = this.menu;
            boolean menuChanged = composer.j(menu) | composer.h(copy);
            ThunkAction onAction = this.onAction;
            boolean actionChanged = menuChanged | composer.h(onAction);
            Object actionSlot = composer.R();
            // The menu callback is rebuilt whenever the menu, the copy or onAction changes.
            if (actionChanged || actionSlot == empty) {
                actionSlot = new StoreActionCallback(menu, copy, onAction, (byte)3);
                composer.n0(actionSlot);
            }

            ThunkAction menuAction = (ThunkAction)actionSlot;
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.i(enabled);
            Object zoomSlot = composer.R();
            // The zoom flag starts as false and is recreated whenever enabled changes, which
            // resets it to false.
            if (enabledChanged || zoomSlot == empty) {
                zoomSlot = ComposeHelpers.createMutableState(Boolean.FALSE);
                composer.n0(zoomSlot);
            }

            MutableState zoomState = (MutableState)zoomSlot;
            Modifier fill = PaddingHelper.c;
            Modifier background = Layout.j(fill, PaletteKt._access$pair(16579836L, 1315860L, composer), Arrangement.t);
            MeasurePolicy columnPolicy = CardsKt.a(unnamed.Arrangements.top, ComposeNodeKeys.h0, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
            Modifier columnModifier = ComposeUtils.R(composer, background);
            ComposeNodeCompanion.i.getClass();
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.M0;
            // The first composition builds the node from the factory; later passes reuse the node
            // that already exists.
            if (inserting) {
                composer.m(factory);
            } else {
                composer.q0();
            }

            kotlin.jvm.functions.Function2 policySetter = ComposeNodeKeys.q0;
            ComposeHelpers.updateIfChanged(policySetter, composer, columnPolicy);
            kotlin.jvm.functions.Function2 localsSetter = ComposeNodeKeys.p0;
            ComposeHelpers.updateIfChanged(localsSetter, composer, columnLocals);
            Integer hashKey = columnHash;
            kotlin.jvm.functions.Function2 hashSetter = ComposeNodeKeys.r0;
            ComposeHelpers.updateIfChanged(hashSetter, composer, hashKey);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 modifierSetter = ComposeNodeKeys.o0;
            ComposeHelpers.updateIfChanged(modifierSetter, composer, columnModifier);
            // The header and the viewer content are each wrapped with a fixed integer key. The
            // viewer renderer also receives this call's mask.
            ChromeKt.ModalHeader(Objects2.T(-272728255, new ComposableBlock(source, this.onHeader, item, (byte)9), composer), Objects2.T(1866111618, new ImageViewerRenderer(copy, this.itemContent, item, changed), composer), composer, 54, 0);
            // Returns null until the image is available; that null selects the placeholder branch
            // below.
            androidx.compose.ui.graphics.ImageBitmap image = AttachmentListKt.rememberRemoteImage(source, 4096, this.appState, composer, 568);
            // The context actions receive the menu's reactions when a menu exists, otherwise null,
            // and fire the remembered menuAction.
            Modifier actions = MenusKt.contextActions(PaddingHelper.b(1.0F, new SizeFlagModifierElement(1.0F, true)), menu != null ? menu.getReactions() : null, null, null, null, menuAction, composer, 0, 30);
            boolean sourceInstanceChanged = composer.j(source);
            Object keySlot = composer.R();
            // The section key is rebuilt when the source instance changes, not only its id.
            if (sourceInstanceChanged || keySlot == empty) {
                keySlot = new SectionKey(source, (byte)15);
                composer.n0(keySlot);
            }

            Modifier boxModifier = ButtonHelper.b(actions, false, (SingleArgFunction)keySlot);
            MeasurePolicy boxPolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
            Modifier boxMaterialized = ComposeUtils.R(composer, boxModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(factory);
            } else {
                composer.q0();
            }

            ComposeHelpers.updateIfChanged(policySetter, composer, boxPolicy);
            ComposeHelpers.updateIfChanged(localsSetter, composer, boxLocals);
            Helpers.renderWith(boxHash, composer, hashSetter, composer);
            ComposeHelpers.updateIfChanged(modifierSetter, composer, boxMaterialized);
            // The two branches open groups with different keys, so the placeholder and the image
            // never share slots when the state switches between them.
            if (image == null) {
                composer.d0(787297332);
                AttachmentListKt.ImagePlaceholder(null, composer, 0, 1);
                composer.r(false);
            } else {
                composer.d0(787298818);
                boolean zoomChanged = composer.h(zoomState);
                Object toggleSlot = composer.R();
                // The toggle is remembered per zoomState; ZoomableImage receives this toggle
                // rather than the state itself, together with enabled.
                if (zoomChanged || toggleSlot == empty) {
                    toggleSlot = new ToggleStateAction(zoomState, (byte)2);
                    composer.n0(toggleSlot);
                }

                ZoomableImageKt.ZoomableImage(image, enabled, fill, (ThunkAction)toggleSlot, composer, 384);
                composer.r(false);
            }

            composer.r(true);
            composer.r(true);
        } else {
            composer.X();
        }

        return unnamed.Unit.INSTANCE;
    }
}
