package unnamed;

/** A text field's text state as its node holds it (TransformedTextFieldState): the field's own text, before any transformation. */
public final class TransformedFieldText {
    public FieldText textField;
}
