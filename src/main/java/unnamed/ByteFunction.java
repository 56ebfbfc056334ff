package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Small lambdas that capture nothing; [kind] selects which body runs. */
public final class ByteFunction implements SingleArgFunction {
    public final byte kind;

    public ByteFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The select-text sheet's text: its semantics are its own, nothing is added.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                return UnitValue.INSTANCE;
            case 6:
            case 7:
                // One byte of a trace or span id as two lower-case hex digits.
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
            default:
                throw new IllegalStateException("ByteFunction kind " + this.kind);
        }
    }
}
