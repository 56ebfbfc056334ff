package unnamed;

/** The text action's state (SwitchLambda's default kind): where its anchors come from. */
public final class TextActionState {
    public final AnchorSource source;

    public TextActionState(AnchorSource source) {
        this.source = source;
    }
}
