package unnamed;

/** The type Placeholder2 stands for; it declares nothing. */
public interface Behavior {
}
