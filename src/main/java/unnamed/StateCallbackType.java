package unnamed;

/** The callbacks ForwardingHandle hands on. */
public interface StateCallbackType {
    void onPrimary();

    void onSecondary();
}
