package unnamed;

/** The copied text field's selection state (TextFieldSelectionState): g the text and selection the context menu acts on (a Pair of AnnotatedString and boxed TextRange, or null), o0 its text toolbar state. */
public abstract class bs3 {
    public Object o0;

    public abstract kotlin.Pair g();
}
