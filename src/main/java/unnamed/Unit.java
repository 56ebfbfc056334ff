package unnamed;

/**
 * kotlin.Unit, the one value of functions that return nothing. The app's code keeps it in variables
 * of this type, which kotlin.Unit (a final class) cannot take, so this stands for it.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit value = INSTANCE;
    public static final Unit instance = INSTANCE;
    public static final Unit VALUE = INSTANCE;
    public static final Unit Instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
