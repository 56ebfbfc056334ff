/*
 * Value type around an optional NetworkResponse, with EMPTY as a shared instance holding null.
 * Equality and hash code depend on the response alone, so results with equal responses are equal
 * and a null response hashes to 0. toString shows only the response.
 */
package unnamed;

public final class WriteResult {
    public static final WriteResult EMPTY = new WriteResult();
    public final NetworkResponse response;

    public WriteResult() {
        this.response = null;
    }

    public WriteResult(NetworkResponse networkResponse) {
        this.response = networkResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WriteResult) {
            return Objects2.areEqual(this.response, ((WriteResult) obj).response);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkResponse networkResponse = this.response;
        if (networkResponse != null) {
            return networkResponse.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
