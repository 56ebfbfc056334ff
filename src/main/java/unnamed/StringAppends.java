package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class StringAppends {
    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String finishWithObject(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
