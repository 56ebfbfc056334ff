package unnamed;

/** The copied layout code's measurable child (Measurable): d measures it under packed constraints. */
public interface sk2 {
    p43 d(long constraints);
}
