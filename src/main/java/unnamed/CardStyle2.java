package unnamed;

/**
 * Compose's SolidColor as the text fields' cursor brush: one colour, packed as Color's long
 * (16 is Color.Unspecified). TextFieldCore hands it to BasicTextField as the real brush.
 */
public final class CardStyle2 {
    public final long packedValue;

    public CardStyle2(long color) {
        this.packedValue = color;
    }
}
