package unnamed;

/** The copied text field decorator node (TextFieldDecoratorModifierNode): its text state (k0), whether it is enabled (n0), its selection state (m0). */
public final class sb4 {
    public oi4 k0;
    public boolean n0;
    public sd4 m0;
}
