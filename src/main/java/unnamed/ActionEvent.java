package unnamed;

/** An event handed to an EventHandlerHolder's handler. */
public interface ActionEvent {
}
