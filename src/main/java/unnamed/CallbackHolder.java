package unnamed;

/** Holds the callback its payloads are handed to. */
public class CallbackHolder {
    public SingleArgFunction callback;
}
