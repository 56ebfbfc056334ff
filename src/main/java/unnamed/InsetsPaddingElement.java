package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's window insets padding element (internal to Compose) as the code makes it: a modifier
 * that is windowInsetsPadding of the given sides (WindowInsetsSides' bits) of the insets.
 */
public final class InsetsPaddingElement implements Modifier {
    public final androidx.compose.foundation.layout.WindowInsets insets;
    public final int sides;
    private final Modifier element;

    public InsetsPaddingElement(androidx.compose.foundation.layout.WindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
        this.element = ScreenParts.insetsPadding(insets, sides);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
