package unnamed;

/**
 * kotlin.Unit, the one value of functions that return nothing. The app's code keeps it in variables
 * of this type, which kotlin.Unit (a final class) cannot take, so this stands for it.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue unit = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
