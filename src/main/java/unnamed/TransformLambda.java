package unnamed;

/** joinToString transforms over strings; [kind] selects which. */
public final class TransformLambda implements SingleArgFunction {
    public final byte kind;

    public TransformLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 19: {
                // A plan id's word with its first letter upper-cased ("team_pro" shows "Team Pro").
                String word = (String) value;
                return word.isEmpty() ? word : word.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + word.substring(1);
            }
            default:
                throw new IllegalStateException("TransformLambda kind " + this.kind);
        }
    }
}
