package unnamed;

/** An action on the composer's edit buffer; kind says which. Unwritten kinds throw. */
public final class EditBufferAction implements ThunkAction {
    public final EditBuffer buffer;
    public final byte kind;

    public EditBufferAction(EditBuffer buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("EditBufferAction kind " + this.kind);
    }
}
