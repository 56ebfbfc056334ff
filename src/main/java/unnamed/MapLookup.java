package unnamed;

import java.util.Map;

/**
 * R8 merged these lambdas. Kind 0 fills a {name} placeholder: the map's value for the name the
 * match captured, or the placeholder itself when the map has none.
 */
public final class MapLookup implements SingleArgFunction {
    public final Map map;
    public final byte kind;

    public MapLookup(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) argument;
                Object value = this.map.get(match.getGroupValues().get(1));
                return value != null ? value.toString() : match.getValue();
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
