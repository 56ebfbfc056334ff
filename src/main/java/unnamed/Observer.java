package unnamed;

/** Told of each completion: a value on success, or the error. */
public interface Observer {
    void onNext(Object value);

    void onError(Throwable error);
}
