package unnamed;

/**
 * kotlin.Unit, the one value of functions that return nothing. The app's code keeps it in variables
 * of this type, which kotlin.Unit (a final class) cannot take, so this stands for it.
 */
public final class zl4 {
    public static final zl4 a = new zl4();
    public static final zl4 INSTANCE = a;

    private zl4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
