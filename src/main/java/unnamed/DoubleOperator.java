package unnamed;

/** A function from double to double. */
public interface DoubleOperator {
    double identity(double a);
}
