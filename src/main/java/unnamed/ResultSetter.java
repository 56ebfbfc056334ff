package unnamed;

/** Completes a future with a value or a failure (CallbackToFutureAdapter.Completer). */
public interface ResultSetter {
    boolean set(Object value);

    boolean setException(Throwable error);
}
