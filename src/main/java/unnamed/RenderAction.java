package unnamed;

/**
 * The selection menu's actions (SwitchLambda kind 23): kind 7 copies; kind 8 tells whether the menu
 * closes after select all (it does when nothing is selected then); kind 9 selects all.
 */
public final class RenderAction implements ThunkAction {
    public final Render render;
    public final byte kind;

    public RenderAction(Render render, byte kind) {
        this.render = render;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                render.copy();
                return Unit.INSTANCE;
            case 8:
                return Boolean.valueOf(!render.canCopy());
            default:
                render.selectAll();
                return Unit.INSTANCE;
        }
    }
}
