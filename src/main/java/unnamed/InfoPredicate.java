package unnamed;

/** Decides whether an info event is passed on; invoked with the event, it returns a Boolean. */
public interface InfoPredicate extends SingleArgFunction {
}
