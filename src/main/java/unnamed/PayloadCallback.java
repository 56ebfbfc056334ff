package unnamed;

/** Told how a dispatch ended: kind 0 is success. */
public interface PayloadCallback {
    void dispatchEvent(PrimaryPayload result);
}
