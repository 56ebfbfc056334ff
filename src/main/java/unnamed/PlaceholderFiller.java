package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Regex replacement for a {name} placeholder: its captured value, or the placeholder itself when none was captured. */
public final class PlaceholderFiller implements Function1<MatchResult, CharSequence> {
    public final byte kind;
    private final Map<String, String> values;

    public PlaceholderFiller(Map<String, String> values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        String value = values.get(match.getValue());
        return value != null ? value : match.getValue();
    }
}
