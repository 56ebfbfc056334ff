/*
 * Json subtype that only forwards a RequestConfig and EmptyState to its superclass.
 */
package unnamed;

public final class RequestWrapper extends Json {

    public RequestWrapper(RequestConfig config, EmptyState delegate) {
        super(config, delegate);
    }
}
