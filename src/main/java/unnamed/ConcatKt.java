package unnamed;

/** R8's outlined three-part string join (TeamEditorLambda kind 0's team note): first + second + third. */
public final class ConcatKt {
    public static String concat(String first, String second, String third) {
        return FormatKt.concat(first, second, third);
    }

    private ConcatKt() {
    }
}
