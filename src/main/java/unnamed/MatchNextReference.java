/*
 * Singleton function reference to nk2's "next", declared with a signature returning
 * kotlin.text.MatchResult. Its invoke casts the argument to nk2 and returns c().
 */
package unnamed;

public final class MatchNextReference extends zl1 implements al1 {

    public static final MatchNextReference INSTANCE = new MatchNextReference(1, nk2.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        nk2 matchResult = (nk2) obj;
        return matchResult.c();
    }
}
