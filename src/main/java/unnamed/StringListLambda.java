package unnamed;

import java.util.List;

/**
 * The marketplace's row for an empty store search (kind 1, written from MarketplaceContent's call): with
 * no skill matching either, the list's empty line (IconLabelContent kind 6: "Couldn't load apps." for
 * an empty query, else "Nothing matches" the query).
 */
public final class StringListLambda implements pl1 {
    public final byte kind;
    public final String query;
    public final List matched;

    public StringListLambda(String query, List matched, byte kind) {
        this.kind = kind;
        this.query = query;
        this.matched = matched;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        if (this.matched.isEmpty()) {
            return new IconLabelContent(this.query, (byte) 6).invoke(itemScope, composer, changed);
        }
        return UnitValue.INSTANCE;
    }
}
