package unnamed;

/** R8's outlines of the string building that data classes' toString share. */
public class s50 {
    public static void x(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String n(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    // The node's compound key hash set through its setter (Updater.set, outlined by R8).
    public static void u(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer effectComposer) {
        Helpers.renderWith(keyHash, composer, setKeyHash, effectComposer);
    }

    /** The three strings joined (R8's outlined concatenation). */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }
}
