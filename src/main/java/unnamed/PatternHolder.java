package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex; replace takes the transform first. */
public final class PatternHolder {
    private final Regex regex;

    public PatternHolder(String pattern) {
        regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(Function1<? super MatchResult, ? extends CharSequence> transform, CharSequence input) {
        return regex.replace(input, transform);
    }

    /** Regex.replace(input, transform), the transform first. */
    public String replaceWith(kotlin.jvm.functions.Function1 transform, CharSequence input) {
        return this.regex.replace(input, transform);
    }

    /** Regex.findAll(input): the matches, in order. */
    public static kotlin.sequences.Sequence findAll(PatternHolder pattern, CharSequence input) {
        return pattern.regex.findAll(input, 0);
    }

    /** The regex's java.util.regex.Pattern, which Regex.find matches with (ActionDispatcher3 kind 19). */
    public final java.util.regex.Pattern pattern;
}
