package unnamed;

/** R8's outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class StringConcat {
    public static String finishWithBoolean(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
