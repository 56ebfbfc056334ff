/*
 * Holds a JSON pool size read once at class load from a system property, with a fixed default.
 */
package unnamed;

public abstract class JsonPool {
    public static final int poolSize;

    static {
        Object obj;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                // A value that is not a valid int gives null, so the default applies.
                obj = StringNumberConversions.toIntOrNull(property);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            // Any Throwable from reading the property, such as a security manager refusal, is kept
            // as a failure and also leads to the default.
            obj = new FailureResult(th);
        }
        Integer num = (Integer) (!(obj instanceof FailureResult) ? obj : null);
        // The default is 1048576 shifted left by one, which is 2097152.
        poolSize = num != null ? num.intValue() : 1048576 << 1;
    }
}
