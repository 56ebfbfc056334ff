/*
 * Box content that shows two animated blocks at the sheet alignment. The first lists the context's
 * access entries, sorted with the MainTabs sortedBy comparator, and is visible only while there
 * are entries and state is null. The second wraps a MainTabsRenderer over items and is visible
 * whenever state is null. Each block pairs a fade with a slide whose offset function is created
 * only on an empty read.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.MainTabsKt$MainTabs$lambda$1$$inlined$sortedBy$1;
import com.bralafen.android.design.Motion;

import java.util.ArrayList;
import java.util.Collection;

public final class TabsLayoutContent implements CardSectionSource {
    public final AccountContext context;
    public final AppState state;
    public final float width;
    public final AccountStore store;
    public final ArrayList items;
    public final SingleArgFunction onItemClick;
    public final ThunkAction onDismiss;
    public final float bottomInset;

    public TabsLayoutContent(AccountContext context, AppState state, float width, AccountStore store, ArrayList items, SingleArgFunction onItemClick, ThunkAction onDismiss, float bottomInset) {
        this.context = context;
        this.state = state;
        this.width = width;
        this.store = store;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.bottomInset = bottomInset;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxScope animatableSet = (BoxScope) o;
        qm1 composer = (qm1) o2;
        int changed = (Integer) o3;
        // When bits 2 and 4 of changed are clear, bit 4 or bit 2 is set from h(animatableSet);
        // changed 0 with h true becomes 4, and 4 & 0x13 is 0, not 18, so the body runs.
        if ((changed & 6) == 0) {
            changed = changed | (composer.h(animatableSet) ? 4 : 2);
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            Collection sorted = CollectionHelpers.sorted(this.context.getAccess().values(),
                    new MainTabsKt$MainTabs$lambda$1$$inlined$sortedBy$1<>());
            // A non-null state hides both blocks; an empty access list hides the first one even
            // when state is null.
            boolean talkingVisible = !sorted.isEmpty() && this.state == null;
            Modifier whiledTalking = animatableSet.align(NoOpModifier.instance, ComposeNodeKeys.sheetAlignment);
            // Width 360 gives 344, which is passed to Objects2.padding along with the mask 7.
            float talkingMaxWidth = this.width - 16.0f;
            Modifier talkingModifier = Objects2.padding(whiledTalking, 0.0F, 0.0F, 0.0F, talkingMaxWidth, 7);
            androidx.compose.animation.EnterTransition enterTransition = TransitionsKt.fadeInDefault(Motion.fade(), 2);
            androidx.compose.animation.core.FiniteAnimationSpec boxResolver = Motion.getLayoutOffset();
            // Each offset function is built only when its read returns EmptyMarker2.EMPTY; enter
            // and exit use separate reads, so slide-in and slide-out get separate OffsetLambda
            // kind 1 objects.
            Object o1 = composer.R();
            if (o1 == EmptyMarker2.EMPTY) {
                o1 = new OffsetLambda((byte) 1);
                composer.n0(o1);
            }
            androidx.compose.animation.EnterTransition enterTransition2 = enterTransition.plus(TransitionsKt.slideIn(boxResolver, (SingleArgFunction) o1));
            androidx.compose.animation.ExitTransition sheetExit = TransitionsKt.fadeOutDefault(Motion.fade(), 2);
            boxResolver = Motion.getLayoutOffset();
            o1 = composer.R();
            if (o1 == EmptyMarker2.EMPTY) {
                o1 = new OffsetLambda((byte) 1);
                composer.n0(o1);
            }
            androidx.compose.animation.ExitTransition exitTransition = sheetExit.plus(TransitionsKt.slideOut(boxResolver, (SingleArgFunction) o1));
            ComposableBlock talkingContent = new ComposableBlock(sorted, this.context, this.store, (byte) 11);
            SheetKt2.animatedVisibility(talkingVisible, talkingModifier, enterTransition2, exitTransition, null, Objects2.composableLambda(-1753985320, talkingContent, composer), composer, 196608, 16);
            boolean idleVisible = this.state == null;
            Modifier whiledTalking2 = animatableSet.align(NoOpModifier.instance, ComposeNodeKeys.sheetAlignment);
            androidx.compose.animation.EnterTransition enterTransition3 = TransitionsKt.fadeInDefault(Motion.fade(), 2);
            androidx.compose.animation.core.FiniteAnimationSpec boxResolver2 = Motion.getLayoutOffset();
            Object idleOffset = composer.R();
            if (idleOffset == EmptyMarker2.EMPTY) {
                // The vertical slides use ByteDispatcher kind 9 for entry and kind 10 for exit,
                // instead of the OffsetLambda used by the first block.
                idleOffset = new ByteDispatcher((byte) 9);
                composer.n0(idleOffset);
            }
            androidx.compose.animation.EnterTransition enterTransition4 = enterTransition3.plus(TransitionsKt.slideInVertically(boxResolver2, (SingleArgFunction) idleOffset));
            androidx.compose.animation.ExitTransition exitTransition3 = TransitionsKt.fadeOutDefault(Motion.fade(), 2);
            androidx.compose.animation.core.FiniteAnimationSpec boxResolver3 = Motion.getLayoutOffset();
            idleOffset = composer.R();
            if (idleOffset == EmptyMarker2.EMPTY) {
                idleOffset = new ByteDispatcher((byte) 10);
                composer.n0(idleOffset);
            }
            androidx.compose.animation.ExitTransition exitTransition2 = exitTransition3.plus(TransitionsKt.slideOutVertically(boxResolver3, (SingleArgFunction) idleOffset));
            // The renderer is built on every pass with the current items, callbacks and inset.
            SheetKt2.animatedVisibility(idleVisible, whiledTalking2, enterTransition4, exitTransition2, null, Objects2.composableLambda(448522497, new MainTabsRenderer(this.items, this.onItemClick, this.onDismiss, this.bottomInset), composer), composer, 196608, 16);
        } else {
            composer.X();
        }
        return zl4.a;
    }
}
