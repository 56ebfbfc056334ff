/*
 * Deferred call to HomeBarWithPadding: the constructor stores the tabs, the selection callback,
 * the tab action and the divider height, and invoke supplies the animated visibility scope and
 * composer.
 */
package unnamed;
import androidx.compose.animation.AnimatedVisibilityScope;

import com.bralafen.android.MainTabsKt;

import java.util.ArrayList;

public final class MainTabsRenderer implements CardSectionSource {
    public final ArrayList tabs;
    public final SingleArgFunction onTabSelected;
    public final ThunkAction onTabAction;
    public final float dividerHeight;

    public MainTabsRenderer(ArrayList tabs, SingleArgFunction onTabSelected, ThunkAction onTabAction, float dividerHeight) {
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.onTabAction = onTabAction;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        // Unlike callbacks that discard it, the changed argument is unboxed and passed through
        // unchanged; a non-Number argument throws ClassCastException.
        int changed = ((Number) changedArg).intValue();
        MainTabsKt.HomeBarWithPadding(this.tabs, this.onTabSelected, this.onTabAction, this.dividerHeight, scope, composer, changed);
        return zl4.a;
    }
}
