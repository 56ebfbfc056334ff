package unnamed;

/** An event a node's info listeners are told about. */
public class InfoEvent {
}
