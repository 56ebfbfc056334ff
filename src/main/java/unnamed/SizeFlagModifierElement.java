/*
 * Builds the weight modifier once, in the constructor, and forwards foldIn, foldOut, any and all
 * to it, so layout sees exactly that element chain. equals and hashCode ignore the wrapped element
 * and look only at weight and enabled.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's LayoutWeightElement (a row or column child's weight; fill when enabled) as the code
 * makes it: a modifier that is the real weight element.
 */
public final class SizeFlagModifierElement implements Modifier {
    public final float weight;
    public final boolean enabled;
    private final Modifier element;
    
    public SizeFlagModifierElement(float weight, boolean enabled) {
        this.weight = weight;
        this.enabled = enabled;
        // Chained onto the empty Modifier.Companion, so element holds nothing but the weight
        // modifier.
        this.element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, enabled);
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
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        
        SizeFlagModifierElement that;
        if (other instanceof SizeFlagModifierElement)
            that = (SizeFlagModifierElement) other;
        else
            that = null;
        
        if (that == null)
            return false;
        
        // The floats are compared with primitive ==, not Float.compare.
        return this.weight == that.weight
                && this.enabled == that.enabled;
    }
    
    @Override
    public final int hashCode() {
        // For example, weight 1.0 with enabled true gives Float.hashCode(1.0f) * 31 + 1231, where
        // 1231 is Boolean.hashCode(true).
        return Boolean.hashCode(this.enabled) + (Float.hashCode(this.weight) * 31);
    }
}
