package unnamed;

/** Kotlin's Ref.LongRef (a captured long a lambda reassigns): the value under R8's field name U. */
public class if3 {
    public long U;
}
