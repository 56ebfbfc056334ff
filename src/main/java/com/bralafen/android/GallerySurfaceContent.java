/*
 * Fills an animated content slot for a given Surface by emitting a scrollable, padded column and
 * choosing one of three galleries from the surface's ordinal. Ordinal 0 shows AppTouches.Gallery
 * with a remembered mode setter, and ordinals 1 and 2 show LiveUpdateGallery with its flag false
 * and true. The column node is opened by startReusableNode and closed by the final end(true). Each
 * case opens and closes its own replace group inside that node, so the start and end calls must
 * stay paired.
 */
package com.bralafen.android;

import unnamed.BoxLayout;
import unnamed.CardsKt;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.ItemContentAction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.ShapeSpec;
import unnamed.SheetKt2;
import unnamed.SpacedArrangement;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class GallerySurfaceContent implements ItemContentAction {
    public final AccountContext context;
    public final AccountStore store;
    /**
     * Captured only by the remembered ModeSetter in the ordinal-0 branch.
     */
    public final MutableState modeState;

    public GallerySurfaceContent(AccountContext accountContext, AccountStore accountStore, MutableState mutableState) {
        this.context = accountContext;
        this.store = accountStore;
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composer, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedContent = (androidx.compose.animation.AnimatedContentScope) obj;
        Surface it = (Surface) obj2;
        Composer $composer = (Composer) composer;
        int $changed = ((Integer) obj4).intValue();
        animatedContent.getClass();
        it.getClass();
        // When the caller has not already set the change bits for the surface, they are computed
        // from its ordinal: 32 if it changed, 16 if not.
        if (($changed & 48) == 0) {
            $changed |= $composer.changedInt(
                it.ordinal()
            ) ? 32 : 16;
        }
        // If shouldExecute says the work can be skipped, the group is skipped and nothing below
        // runs.
        if (!$composer.shouldExecute($changed & 1, ($changed & 145) != 144)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The column fills the available space, scrolls vertically with scroll state remembered in
        // this composition, and is then padded.
        Modifier fillMaxSize = SheetKt2.scroll(
            PaddingHelper.fillMaxSize,
            SheetKt2.rememberScroll($composer),
            true
        );
        Modifier padding = Objects2.padding(
            fillMaxSize,
            16.0F,
            16.0F,
            16.0F,
            24.0F
        );
        // Children are spaced 24 apart, and the column policy below centers them horizontally.
        SpacedArrangement arrangementVerticalSpaced7 = new SpacedArrangement(
            24.0F,
            true,
            new ShapeSpec(
                (byte) 13
            )
        );

        MeasurePolicy measurePolicyColumnWithStyle = CardsKt.columnPolicy(
            arrangementVerticalSpaced7,
            ComposeNodeKeys.centerHorizontally,
            $composer,
            6
        );
        // The key hash, local map and materialized modifier are read before the node is opened and
        // then written onto it.
        int compositeKeyHash = Long.hashCode(
            $composer.getCompositeKeyHashCode()
        );
        androidx.compose.runtime.CompositionLocalMap collectionMap = $composer.currentLocalMap();
        Modifier materializedModifier = ComposeUtils.materializeModifier(
            $composer,
            padding
        );

        ComposeNodeCompanion.instance.getClass();
        $composer.startReusableNode();
        // A new node is created on first insertion and reused afterwards; the setters below apply
        // only values that have changed.
        if ($composer.getInserting()) {
            $composer.createNode(
                ComposableDefaults.nodeFactory
            );
        } else {
            $composer.useNode();
        }
        ComposeHelpers.updateIfChanged(
            ComposeNodeKeys.setMeasurePolicy,
            $composer,
            measurePolicyColumnWithStyle
        );
        ComposeHelpers.updateIfChanged(
            ComposeNodeKeys.setLocalMap,
            $composer,
            collectionMap
        );
        ComposeHelpers.updateIfChanged(
            ComposeNodeKeys.setCompositeKeyHash,
            $composer,
            Integer.valueOf(
                compositeKeyHash
            )
        );
        ComposeHelpers.runEffect(
            $composer
        );
        ComposeHelpers.updateIfChanged(
            ComposeNodeKeys.setModifier,
            $composer,
            materializedModifier
        );

        AccountContext accountContext = this.context;
        AccountStore accountStore = this.store;
        // Each branch uses a distinct replace-group key, which keeps the remembered values of one
        // surface apart from another's.
        switch (it.ordinal()) {
            case 0:
                $composer.startReplaceGroup(
                    253093967
                );
                AppTouches appTouches = AppTouches.INSTANCE;
                boolean invalidateGroup = $composer.changed(
                    this.modeState
                );
                Object remembered = $composer.rememberedValue();
                // The mode setter is recreated only when modeState changes or nothing has been
                // remembered yet.
                if (invalidateGroup || remembered == EmptyMarker2.EMPTY) {
                    remembered = new ModeSetter(this.modeState, (byte) 1);
                    $composer.updateRememberedValue(remembered);
                }
                ThunkAction doOpenGallery = (ThunkAction) remembered;
                appTouches.Gallery(
                    accountContext,
                    accountStore,
                    doOpenGallery,
                    $composer,
                    24648
                );
                $composer.end(false);
                break;
            case 1:
                $composer.startReplaceGroup(
                    253097342
                );
                LiveUpdateGalleryKt.LiveUpdateGallery(accountContext, accountStore, false, $composer, 456);
                $composer.end(false);
                break;
            case 2:
                $composer.startReplaceGroup(
                    253100157
                );
                LiveUpdateGalleryKt.LiveUpdateGallery(accountContext, accountStore, true, $composer, 456);
                $composer.end(false);
                break;
            // Any ordinal other than 0 to 2 throws via BoxLayout.noBranchMatched, so a new Surface
            // constant needs its own case here.
            default:
                throw BoxLayout.noBranchMatched(
                    253092177,
                    $composer,
                    false
                );
        }
        // Closes the column node opened by startReusableNode.
        $composer.end(true);
        return Unit.INSTANCE;
    }
}
