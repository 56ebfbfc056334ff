/*
 * A row-scope composable lambda that draws the captured header content, or skips its group when
 * the composer says it may.
 */
package unnamed;

/** Kind 8: a disclosure's header row showing the given header content. */
public final class LabelContent implements ComposableFunction3 {
    public final ComposableLambda header;
    public final byte kind;

    public LabelContent(ComposableLambda header, byte kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The skip branch must still call skipToGroupEnd so the composer's groups stay matched.
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The header always gets 6 as its changed flags, whatever flags arrived.
            this.header.invoke(c, Integer.valueOf(6));
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
