package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

/**
 * Placement blocks. Kind 10 places a lazy list's positioned items and then its sticking headers,
 * after reading the placement invalidator so that a write to it places the items again.
 */
public final class PlacementBlock implements Function1 {
    public final MutableState invalidator;
    public final List positioned;
    public final List sticking;
    public final boolean isLookingAhead;
    public final byte kind;

    public PlacementBlock(MutableState invalidator, List positioned, List sticking, boolean isLookingAhead, byte kind) {
        this.invalidator = invalidator;
        this.positioned = positioned;
        this.sticking = sticking;
        this.isLookingAhead = isLookingAhead;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) input;
                invalidator.getValue();
                for (int i = 0; i < positioned.size(); i++) {
                    ((MeasuredItem) positioned.get(i)).place(scope, isLookingAhead);
                }
                for (int i = 0; i < sticking.size(); i++) {
                    ((MeasuredItem) sticking.get(i)).place(scope, isLookingAhead);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
