/*
 * Static helpers that data classes' hashCode and toString share: addHash and combine fold one
 * field into a running hash, builder starts a StringBuilder, and appendAndClose and finish append
 * the last field and return the string.
 */
package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class DataClassHelpers {
    /**
     * A null field adds 0; e.g. hash 1, a field hashing to 5, multiplier 31 gives (1 + 5) * 31 =
     * 186.
     */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
