package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.SheetKt;

/**
 * All Sheet arguments except the scoped content, composer and flags are fixed at construction.
 * Invoke supplies the remaining three.
 */
public final class SheetContent implements CardSectionSource {

    public final boolean expanded;
    public final float cornerRadius;
    public final ThunkAction onDismiss;
    public final androidx.compose.ui.graphics.Shape shape;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;
    public final ComposableFunction2 content;

    public SheetContent(boolean expanded, float cornerRadius, ThunkAction onDismiss, androidx.compose.ui.graphics.Shape shape, kotlinx.coroutines.CoroutineScope scope,
            MutableState state, ComposableFunction2 content) {
        this.expanded = expanded;
        this.cornerRadius = cornerRadius;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.scope = scope;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ScopedContent scoped = (ScopedContent) p1;
        GroupComposer composer = (GroupComposer) p2;
        // p3 must be a non-null Integer; unboxing null throws.
        int flags = (Integer) p3;
        // The old SheetKt.Sheet is gone: design's BralafenSheet is the app's sheet, shown while
        // expanded, dismissed through onDismiss, with the content as its body. Its own frame and
        // motion stand for the corner radius, shape, scope, state and scoped size kept here.
        SheetKt.BralafenSheet(expanded, onDismiss, Objects2.composableLambda(-1586021947,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, c, f) -> content.invoke(c, f), composer), composer, 0);
        return Unit.INSTANCE;
    }
}
