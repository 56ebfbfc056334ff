package unnamed;

/** R8's outlines of the string building and hash mixing that data classes share. */
public class qp0 {
    public static int c(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String m(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static StringBuilder u(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
