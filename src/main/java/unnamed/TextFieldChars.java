package unnamed;

/** A field's current text with its selection and composition (Compose's TextFieldState.value). */
public interface TextFieldChars {
    ab4 current();
}
