package unnamed;

/** The copied selection's options (select all): c whether the range runs backwards (the text's end first). */
public class xq3 {
    public final boolean c;

    public xq3(boolean c) {
        this.c = c;
    }
}
