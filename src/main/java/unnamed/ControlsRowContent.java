/*
 * Holds every argument for one AnimationUtils.ControlsRow call and replays that call when invoked
 * with a composer. The incoming changed bits are not used, apart from a getClass call that throws
 * on null. The call uses the stored flags with the 1 bit set, passed through
 * BorderSpec.updateChangedFlags, so stored flags 6 become 7 first.
 */
package unnamed;

public final class ControlsRowContent implements ComposableFunction2 {

    public final ControlModifier modifier;
    public final String label;
    public final ControlStyle style;
    public final ControlColors colors;
    public final ControlShape shape;
    public final float elevation;
    public final ControlPadding contentPadding;
    public final int flags;
    public final byte kind;

    public ControlsRowContent(ControlModifier modifier, String label, ControlStyle style, ControlColors colors, ControlShape shape, float elevation, ControlPadding contentPadding, int flags, int kind) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.flags = flags;
        // The int kind is narrowed to a byte, which keeps only its low eight bits, so 200 becomes
        // -56.
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        GroupComposer groupComposer = (GroupComposer) composer;
        ((Integer) changedBits).getClass();
        int updatedChange = BorderSpec.updateChangedFlags(this.flags | 1);
        AnimationUtils.ControlsRow(this.modifier, this.label, this.style, this.colors, this.shape, this.elevation, this.contentPadding, groupComposer, updatedChange, this.kind);
        return Unit.INSTANCE;
    }
}
