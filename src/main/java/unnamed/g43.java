package unnamed;

/** R8's outlines of the hash mixing that data classes' hashCode share. */
public class g43 {
    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The three strings joined (R8's outlined concatenation). */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** The two strings joined (R8's outlined concatenation). */
    public static String k(String a, String b) {
        return a + b;
    }
}
