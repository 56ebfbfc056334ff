package unnamed;

/** joinToString transforms over bytes; [kind] selects which. */
public final class ByteFormatter implements SingleArgFunction {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 8:
                // One byte as two lower-case hex digits ("%02x").
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
            default:
                throw new IllegalStateException("ByteFormatter kind " + this.kind);
        }
    }
}
