package unnamed;

public final class SizeFlagModifierElement extends KeyBase {
    public final float weight;
    public final boolean enabled;
    
    public SizeFlagModifierElement(float weight, boolean enabled) {
        this.weight = weight;
        this.enabled = enabled;
    }
    
    @Override
    public final Node create() {
        SizeFlagModifierNode node = new SizeFlagModifierNode();
        node.weight = this.weight;
        node.enabled = this.enabled;
        return node;
    }
    
    /**
     * Copies the same fields as create, so a reused node ends up like a fresh one.
     */
    @Override
    public final void update(Node node) {
        SizeFlagModifierNode node2 = (SizeFlagModifierNode) node;
        node2.weight = this.weight;
        node2.enabled = this.enabled;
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
        
        // Equality uses weight and enabled only, the same fields hashCode uses.
        return this.weight == that.weight
                && this.enabled == that.enabled;
    }
    
    @Override
    public final int hashCode() {
        // For example, weight 1.0 and enabled true hash to Float.hashCode(1.0F) * 31 +
        // Boolean.hashCode(true).
        return Boolean.hashCode(this.enabled) + (Float.hashCode(this.weight) * 31);
    }
}
