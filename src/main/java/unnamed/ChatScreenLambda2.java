/*
 * Composable callback that captures a header button's title, subtitle, modifiers, click action,
 * index and variant. When invoked with a Composer, it forwards all of them to
 * ChatScreenKt.redrawHeaderButton.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.ChatScreenKt;

public final class ChatScreenLambda2 implements ComposableFunction2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final ThunkAction onClick;
    public final int index;
    public final byte variant;

    public ChatScreenLambda2(String title, String subtitle, Modifier modifier, Modifier contentModifier,
                             ThunkAction onClick, int index, int variant) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.onClick = onClick;
        this.index = index;
        // variant is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
        // stored as -56.
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object parentComposition, Object changed) {
        Composer composer = (Composer) parentComposition;
        ((Integer) changed).intValue();
        ChatScreenKt.redrawHeaderButton(index, variant, onClick, composer, modifier, contentModifier, title, subtitle);
        // The draw call itself returns nothing usable, so the callback reports Unit.
        return Unit.INSTANCE;
    }
}
