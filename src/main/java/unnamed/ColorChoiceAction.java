package unnamed;

/** A colour chip's tap: hands the colour's name to the picker's callback. */
public final class ColorChoiceAction implements yk1 {
    public final al1 callback;
    public final String name;
    public final byte kind;

    public ColorChoiceAction(al1 callback, String name, byte kind) {
        this.callback = callback;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(name);
        return Unit.INSTANCE;
    }
}
