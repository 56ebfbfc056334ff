package unnamed;

/** R8 merged holder: the node's compound key hash set through its setter (Updater.set) as u; a three-string template as l. */
public final class Outlines {
    public static void u(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer effectComposer) {
        Helpers.renderWith(keyHash, composer, setKeyHash, effectComposer);
    }

    /** The three strings joined, as a string template builds them. */
    public static String l(String first, String second, String third) {
        return Helpers.concat(first, second, third);
    }

    private Outlines() {
    }
}
