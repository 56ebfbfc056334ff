/*
 * Composes a padded card in the surface colour and Shapes.card that hosts a sheet. The sheet's
 * body is a ScreenContentLambda over the stored display, flags, app state, secondary bot and two
 * slots. With showButton set, the card is also wrapped by ChromeKt.plainButton, which runs an
 * ActionRunner2 over store, bot and screen state, and it gets semantics that carry the label.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ScreenContentLambda;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.ScreenState;
import com.bralafen.android.design.ChromeKt;

public final class ScreenChrome implements ComposableFunction2 {
    public final Bot bot;
    public final MutableState leadingSlot;
    public final String label;
    public final MutableState trailingSlot;
    public final AppStore store;
    public final ScreenState screenState;
    public final ScreenDisplay display;
    public final boolean showButton;
    public final boolean compact;
    public final AppState appState;
    public final Bot secondaryBot;

    public ScreenChrome(boolean z, AppStore appStore, Bot bot, ScreenState screenState, String str, ScreenDisplay screenDisplay, boolean z2, AppState appState, Bot bot2, MutableState mutableState2, MutableState mutableState22) {
        this.showButton = z;
        this.store = appStore;
        this.bot = bot;
        this.screenState = screenState;
        this.label = str;
        this.display = screenDisplay;
        this.compact = z2;
        this.appState = appState;
        this.secondaryBot = bot2;
        this.leadingSlot = mutableState2;
        this.trailingSlot = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed mask gate rendering; e.g. a mask of 2 passes false, and
        // if shouldRender then returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            // Built from the inside out: fill the width, apply the 1.6 ratio, pad by 12, then add
            // the surface background in the card shape.
            androidx.compose.ui.Modifier h = Backgrounds.background(BoxLayout.padding(12.0F, BorderSpec.withRatio(1.6F, Sizing.fillWidth(1.0F, emptyModifier))), Palette.surface, Shapes.card);
            boolean z = this.showButton;
            androidx.compose.ui.Modifier modifier;
            // Each branch opens its own group, so the composer can tell the button and no-button
            // layouts apart when showButton flips.
            if (z) {
                composer.startGroup(187301534);
                AppStore store = this.store;
                boolean j = composer.changedInstance(store);
                Bot bot = this.bot;
                boolean T = j | composer.changedInstance(bot);
                ScreenState screenState = this.screenState;
                boolean T2 = T | composer.changedInstance(screenState);
                Object R = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                // The runner is rebuilt only when store, bot or screen state changed by instance,
                // or when nothing was remembered yet (EMPTY); otherwise the cached runner is
                // reused and the button keeps a stable action.
                if (T2 || R == empty) {
                    R = new ActionRunner2(store, bot, screenState, (byte) 5);
                    composer.updateRememberedValue(R);
                }
                androidx.compose.ui.Modifier button = ChromeKt.plainButton_3wwSlUY(emptyModifier, false, 0, (ThunkAction) R, composer, 3);
                String label = this.label;
                boolean changed = composer.changed(label);
                Object R2 = composer.rememberedValue();
                // Same remember pattern for the semantics lambda, keyed on the label through
                // changed rather than changedInstance.
                if (changed || R2 == empty) {
                    R2 = new LabelAction(label, (byte) 10);
                    composer.updateRememberedValue(R2);
                }
                modifier = ButtonHelper.semantics(button, false, (SingleArgFunction) R2);
                composer.endGroup(false);
            } else {
                composer.startGroup(187302974);
                composer.endGroup(false);
                modifier = emptyModifier;
            }
            // The card modifier always applies, with the button modifier appended after it by
            // then; without the button, an empty modifier is appended.
            SheetKt2.sheet(h.then(modifier), null, Objects2.composableLambda(-1737095828, new ScreenContentLambda(this.display, this.compact, this.appState, z, this.secondaryBot, this.leadingSlot, this.trailingSlot), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
