package unnamed;

/** A part that composes itself in the composer it is handed (SwitchedLambda kind 0 restarts it). */
public interface AttachView {
    void attach(int changed, UiComposer composer);
}
