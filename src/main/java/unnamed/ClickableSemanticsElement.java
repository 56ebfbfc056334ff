/*
 * Describes a clickable node's settings. create builds a new ClickableNode from enabled and
 * semanticsConfig, and update copies the same two values onto an existing node instead. equals and
 * hashCode let callers tell whether an element has changed, and getSemanticsConfiguration produces
 * the semantics without a node by filling a fresh NodeFlags.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ClickableSemanticsElement extends KeyBase implements SemanticsProvider {
    public final boolean enabled;
    public final SingleArgFunction semanticsConfig;

    public ClickableSemanticsElement(SingleArgFunction singleArgFunction, boolean z) {
        this.enabled = z;
        this.semanticsConfig = singleArgFunction;
    }

    @Override
    public final MeasurePolicy create() {
        // The second argument is always false; only enabled and semanticsConfig come from this
        // element.
        return new ClickableNode(this.enabled, false, this.semanticsConfig);
    }

    @Override
    public final void update(MeasurePolicy measurePolicy) {
        ClickableNode clickableNode = (ClickableNode) measurePolicy;
        boolean z = this.enabled;
        SingleArgFunction tmp0 = this.semanticsConfig;
        clickableNode.enabled = z;
        clickableNode.semanticsConfig = tmp0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableSemanticsElement)) {
            return false;
        }
        ClickableSemanticsElement clickableSemanticsElement = (ClickableSemanticsElement) obj;
        // semanticsConfig is compared by reference, so two distinct function objects make the
        // elements unequal even if they behave alike.
        return this.enabled == clickableSemanticsElement.enabled && this.semanticsConfig == clickableSemanticsElement.semanticsConfig;
    }

    @Override
    public final int hashCode() {
        // Example: with enabled true this adds 1231 × 31 = 38161 to the function's hash.
        return this.semanticsConfig.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final NodeFlags getSemanticsConfiguration() {
        NodeFlags nodeFlags = new NodeFlags();
        nodeFlags.enabled = this.enabled;
        // enabled is set first, so the function sees it and may overwrite it.
        this.semanticsConfig.invoke(nodeFlags);
        return nodeFlags;
    }
}
