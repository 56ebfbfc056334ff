package unnamed;

/**
 * R8 merged lambdas (kind selects the body): the accessibility actions that move a list row, as
 * ListReorderKt.moveActions builds them. Kind 19 moves up (-1), kind 20 down (1); each reports
 * the action handled.
 */
public final class MoveLambda implements ThunkAction {
    public final SingleArgFunction onMove;
    public final byte kind;

    public MoveLambda(SingleArgFunction onMove, byte kind) {
        this.onMove = onMove;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                this.onMove.invoke(-1);
                return Boolean.TRUE;
            default:
                this.onMove.invoke(1);
                return Boolean.TRUE;
        }
    }
}
