package unnamed;

/** Callbacks of a pending call: its result event, or its success with a value or failure. */
public interface ServiceBindingCallbacks {
    void dispatchEvent(PrimaryPayload result);

    void onSuccess(Object value);

    void onFailure(Throwable error);
}
