/*
 * Immutable value holding an installation token string with its expiration and creation
 * timestamps, compared, hashed and printed by all three fields.
 */
package unnamed;

public final class InstallationToken {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    /**
     * The constructor takes expiration first, then token, then creation, unlike the field order,
     * so swapped longs compile but mix up the timestamps.
     */
    public InstallationToken(long expirationTimestamp, String token, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationToken) {
            InstallationToken installationToken = (InstallationToken) other;
            // token is dereferenced here and in hashCode, so it must not be null.
            if (this.token.equals(installationToken.token) && this.expirationTimestamp == installationToken.expirationTimestamp && this.creationTimestamp == installationToken.creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int tokenHash = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // token hash using XOR and the multiplier 1000003, so tokens equal under equals hash
        // equally.
        return (int) ((creation >>> 32) ^ creation) ^ ((tokenHash ^ ((int) ((expiration >>> 32) ^ expiration))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.expirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        return Helpers.appendLongAndString(this.creationTimestamp, "}", builder);
    }
}
