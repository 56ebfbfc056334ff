package unnamed;

/**
 * A scrollable's axis (SettingsLanguageLambda kind 12): quantize rounds a distance, encode/decode turn it
 * into a packed offset and back, dispatchScroll scrolls scrollState by a packed delta and returns what it consumed.
 */
public abstract class ScrollMetrics {
    public Object scrollState;

    public abstract float quantize(float distance);

    public abstract long encode(float distance);

    public abstract float decode(long packed);

    public abstract long dispatchScroll(Object scrollState, long delta, int source);
}
