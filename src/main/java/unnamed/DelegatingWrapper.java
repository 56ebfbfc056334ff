/*
 * A final, concrete wrapper that hands its delegate source straight to DelegatingBase.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingBase {
    public DelegatingWrapper(DelegateSource delegate) {
        super(delegate);
    }
}
