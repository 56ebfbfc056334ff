package unnamed;

/** Where a host registers the view-side observers of a removed group (SwitchedLambda kind 12). */
public interface ObserverSet {
    void register(ViewHandle observer);
}
