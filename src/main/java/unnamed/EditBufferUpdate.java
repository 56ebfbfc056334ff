package unnamed;

/** An update of the composer's edit buffer with one value; kind says which. Unwritten kinds throw. */
public final class EditBufferUpdate implements SingleArgFunction {
    public final EditBuffer buffer;
    public final byte kind;

    public EditBufferUpdate(EditBuffer buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        throw new IllegalStateException("EditBufferUpdate kind " + this.kind);
    }
}
