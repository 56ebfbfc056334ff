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
    public final SheetShape shape;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;
    public final SheetSlot content;

    public SheetContent(boolean expanded, float cornerRadius, ThunkAction onDismiss, SheetShape shape, kotlinx.coroutines.CoroutineScope scope,
            MutableState state, SheetSlot content) {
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
        SheetKt.Sheet(expanded, cornerRadius, onDismiss, shape, scope, state, content, scoped, composer, flags);
        return Unit.INSTANCE;
    }
}
