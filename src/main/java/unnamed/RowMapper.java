package unnamed;

/** A function over one input, such as a database read. */
public interface RowMapper {
    Object apply(Object input);
}
