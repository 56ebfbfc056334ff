package unnamed;

/** Text functions handed to formatters. Kind 11 leaves the text as it is (the download detail's wording, untranslated). */
public final class DetailFormatter implements SingleArgFunction {
    public final byte kind;

    public DetailFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return input;
    }
}
