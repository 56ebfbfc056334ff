package unnamed;

public interface SemanticsHolder {
    /**
     * Getter and setter for the single SemanticsValue the implementer holds.
     */
    SemanticsValue getSemanticsNode();

    void setSemanticsNode(SemanticsValue semanticsValue);
}
