package unnamed;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;

/** Compose's node setters and the box's alignment (see ComposeNodeKeys) under the names the Composio connect button reads them by. */
public final class ComposeStatics {
    public static final Alignment boxAlignment = ComposeNodeKeys.boxAlignment;
    public static final Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
    public static final Function2 setCompositionLocals = ComposeNodeKeys.setLocalMap;
    public static final Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
    public static final Function2 setModifier = ComposeNodeKeys.setModifier;

    private ComposeStatics() {
    }
}
