package unnamed;

/** The IME actions' callbacks the keyboard action runner reads (Compose's KeyboardActions): each gets the runner. */
public final class KeyboardActions {
    public SingleArgFunction onDone;
    public SingleArgFunction onGo;
    public SingleArgFunction onSearch;
    public SingleArgFunction onSend;
}
