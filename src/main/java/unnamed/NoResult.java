package unnamed;

/**
 * kotlin.Unit, the one value of functions that return nothing. The app's code keeps it in variables
 * of this type, which kotlin.Unit (a final class) cannot take, so this stands for it.
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
