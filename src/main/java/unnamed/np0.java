package unnamed;

/**
 * The copied legacy text field's semantics node (CoreTextFieldSemanticsModifierNode) as UiBlock kind 6 reads
 * it: the offset mapping (p0), whether it is enabled (n0), the value (l0), the field state (q0) and the
 * value-change callback (m0.v).
 */
public final class np0 {
    public Mapping p0;
    public boolean n0;
    public be4 l0;
    public ad4 q0;
    public Callbacks m0;

    /** OffsetMapping's originalToTransformed as p. */
    public interface Mapping {
        int p(int offset);
    }

    /** The field's callbacks; v takes a new value. */
    public static final class Callbacks {
        public kotlin.jvm.functions.Function1 v;
    }
}
