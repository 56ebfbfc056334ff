package unnamed;

import java.util.regex.Matcher;

/** A regular expression's match in an input (Kotlin's MatchResult): the matcher positioned on it. */
public final class RegexMatch {
    public final Matcher matcher;
    public final String input;

    public RegexMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }
}
