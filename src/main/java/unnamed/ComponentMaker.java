package unnamed;

/** Makes a component from its container. */
public interface ComponentMaker {
    Object o(com.google.firebase.components.ComponentContainer component);
}
