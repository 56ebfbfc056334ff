package unnamed;

/** The common base of Placeholder, PlaceholderScreen and ViewHandleHolder; it declares nothing. */
public abstract class PlaceholderBase {
}
