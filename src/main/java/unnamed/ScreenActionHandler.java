/*
 * Composable callback that renders one of four text composables with the stored text, modifier and
 * enabled flag. The variant byte chosen at construction picks which one.
 */
package unnamed;

import com.bralafen.android.BillingViewKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ResidencyKt;

public final class ScreenActionHandler implements ComposableFunction2 {
    public final byte variant;
    public final String text;
    public final ModifierChain modifier;
    public final boolean enabled;

    public ScreenActionHandler(String str, ModifierChain modifier, int i, byte b) {
        this.variant = b;
        this.text = str;
        this.modifier = modifier;
        // Any nonzero int counts as enabled; invoke turns it back into exactly 1 or 0 before
        // passing it on.
        this.enabled = i != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.enabled ? 1 : 0;
        ModifierChain modifier = this.modifier;
        String str = this.text;
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // Variants 0, 1 and 2 pick specific renderers; every other value, negatives included,
        // falls to OfficeSceneWebViewDefault.
        switch (b) {
            case 0:
                BillingViewKt.billingText(i, composer, modifier, str);
                break;
            case 1:
                ChatRowsKt.shimmerTextOf(i, composer, modifier, str);
                break;
            case 2:
                ChatRowsKt.shimmerTextAt(i, composer, modifier, str);
                break;
            default:
                ResidencyKt.OfficeSceneWebViewDefault(i, composer, modifier, str);
                break;
        }
        return unit;
    }
}
