/*
 * Gathers small static helpers that data classes' hashCode and toString bodies call instead of
 * repeating the same steps. Each hash helper adds one field's hash to a running total and
 * multiplies by the given multiplier, so a caller chains them field by field, feeding each result
 * into the next call. Each string helper puts a value between a prefix and a suffix, or appends
 * pieces to a builder. Many methods compute the same thing under different names, differing only
 * in parameter order and value type; the class holds no fields.
 */
package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class FormatKt {
    /**
     * One boolean step: Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0,
     * multiplier 31 and true give 1231 * 31 = 38161. The boolean helpers take the running hash
     * first and the value last, the reverse of the object helpers; int overflow wraps silently.
     */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * One object step: null adds 0, anything else adds its hashCode. Hash 1, multiplier 31 and "a"
     * (hash 97) give (1 + 97) * 31 = 3038, while null gives 31. Because each result feeds the next
     * call, order matters, so swapping two fields changes the total.
     */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same arithmetic as addHash; the value is typed Object, so a null string also adds 0.
     */
    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Appends to the caller's builder and returns its whole text: a builder holding "Point(x=",
     * with 3, ", y=4" and ")", gives "Point(x=3, y=4)". The builder keeps the appended text
     * afterwards.
     */
    public static String appendThree(StringBuilder sb, Object first, Object second, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Java picks between the two combine overloads by argument types: an Object first argument
     * selects this one, while an int, an int and then a boolean select the one below.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * String concatenation prints a null value as "null" instead of throwing: concat("id=", null,
     * ")") gives "id=null)".
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The primitive overloads take the value first, though it prints between the texts: concat(7,
     * "n=", ";") gives "n=7;".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Float.toString decides the text, so 1.5f prints as "1.5" and 1f as "1.0".
     */
    public static String concat(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(boolean value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The collection prints through its own toString.
     */
    public static String concat(java.util.Collection value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends five parts in order on one builder: "A(b=", 2, ", c=", "x", ")" gives "A(b=2, c=x)".
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String concat3(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's String.replace(old, new) (TeamEditorLambda kind 0's team note). */
    public static String replace(String input, String oldValue, String newValue) {
        return NumberParser.H(input, oldValue, newValue);
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The format overloads match the concat ones parameter for parameter and return the same text;
     * no format string is parsed.
     */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(boolean value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(java.util.Collection value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Takes any Object despite its name; an Integer prints as its digits, and anything else prints
     * through its toString.
     */
    public static String formatInt(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Equal to addBooleanHash, as are hashBoolean, the boolean hashCombine, hashCombineBoolean,
     * hashWithBoolean, mix, mixBoolean and mixBooleanHash.
     */
    public static int hashBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Equal to addHash, as is every helper below that takes an Object, an int and an int and
     * returns an int.
     */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInto(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashMix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashValue(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Gives the same result as the five-argument concat.
     */
    public static String join(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String l(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Same as appendThree; reusing one builder for two calls repeats the first call's text in the
     * second result.
     */
    public static String m(StringBuilder sb, Object first, Object second, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    public static int mapHashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The value arrives boxed: a Float adds Float.hashCode, its bit pattern, so 1.0f adds
     * 1065353216.
     */
    public static int mixFloat(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int stringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The wrap overloads, wrapInt and wrapString, also return prefix, value and suffix joined,
     * like concat.
     */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(boolean value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(java.util.Collection value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Resolves to format(String, Object, String) with an empty middle, so the result is the prefix
     * followed by the suffix.
     */
    public static String format(String prefix, String suffix) {
        return format(prefix, "", suffix);
    }

    /**
     * Hands both strings to BoxLayout.concat unchanged and returns its result.
     */
    public static String concat(String first, String second) {
        return BoxLayout.concat(first, second);
    }

    /**
     * Calls the two-String concat above, the only two-argument overload, so both return the same.
     */
    public static String concat2(String first, String second) {
        return concat(first, second);
    }
}
