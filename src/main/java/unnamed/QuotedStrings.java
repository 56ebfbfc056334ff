package unnamed;

/** kotlinx.serialization's JSON string quoting (printQuoted: quotes and escapes) under this holder's name. */
public final class QuotedStrings {
    public static void appendQuoted(StringBuilder sb, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, value);
    }

    private QuotedStrings() {
    }
}
