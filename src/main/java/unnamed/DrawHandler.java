package unnamed;

/**
 * A draw block over five captured values (ModifierOps.withDrawing hands it the content draw scope);
 * kind says which. Kind 11 is the copied text cursor's draw (ComposeContent's default kind: cursor
 * animation, offset mapping, field value, field state, cursor brush). Kinds are written by the
 * draws that need them.
 */
public final class DrawHandler implements SingleArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public DrawHandler(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new IllegalStateException("DrawHandler kind " + this.kind);
    }
}
