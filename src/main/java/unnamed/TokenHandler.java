/*
 * Adapts raw token results into callback calls. onFailure passes the exception to the callback and
 * always reports it as handled. onToken turns type-4 tokens that the filter does not accept into
 * an InstallationToken for the callback.
 */
package unnamed;

public final class TokenHandler implements ResultHandler {
    public final TokenFilter filter;
    public final TokenCallback callback;
    
    public TokenHandler(final TokenFilter filter, final TokenCallback callback) {
        super();
        this.filter = filter;
        this.callback = callback;
    }
    
    @Override
    public final boolean onFailure(final Exception e) {
        this.callback.onError(e);
        return true;
    }
    
    @Override
    public final boolean onToken(final RawToken rawToken) {
        // Any other type, or a token the filter accepts, returns false, leaving it unhandled.
        if (rawToken.type == 4 && !this.filter.accepts(rawToken)) {
            final long creationTimestamp = rawToken.creationTimestamp;
            String value = rawToken.value;
            
            if (value != null) {
                final long expirationTimestamp = rawToken.expirationTimestamp;
                // The constructor takes the expiration timestamp first, then the value, then the
                // creation timestamp.
                final InstallationToken installationToken = new InstallationToken(expirationTimestamp, value, creationTimestamp);
                this.callback.onToken(installationToken);
                return true;
            } else {
                MixedFunctions.failNullPointer("Null token");
                return false;
            }
        } else {
            return false;
        }
    }
}
