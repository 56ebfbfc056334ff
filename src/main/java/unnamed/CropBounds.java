package unnamed;

/** The text layout a legacy text field's state keeps after each measure (Compose's TextLayoutResultProxy). */
public final class CropBounds {
    public final TextLayoutLines value;

    public CropBounds(TextLayoutLines value) {
        this.value = value;
    }
}
