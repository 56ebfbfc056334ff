package unnamed;

/**
 * kotlin.Unit, the one value of functions that return nothing. The app's code keeps it in variables
 * of this type, which kotlin.Unit (a final class) cannot take, so this stands for it.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
