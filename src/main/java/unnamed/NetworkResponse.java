/*
 * Immutable record of a network response: status code, request and response millisecond values,
 * headers, an optional body and an opaque delegate. equals, hashCode and toString are each built
 * from all six fields.
 */
package unnamed;

public final class NetworkResponse {
    public final int code;
    public final Object delegate;
    public final HeaderList headers;
    public final ResponseContent body;
    public final long requestMillis;
    public final long responseMillis;

    public NetworkResponse(int i, long requestMillis, long responseMillis, HeaderList headers, ResponseContent responseBody, Object obj) {
        this.code = i;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = responseBody;
        this.delegate = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) obj;
        // The primitive fields are compared first, so most mismatches return before the three
        // object comparisons through Objects2.areEqual.
        if (this.code != networkResponse.code || this.requestMillis != networkResponse.requestMillis || this.responseMillis != networkResponse.responseMillis || !Objects2.areEqual(this.headers, networkResponse.headers) || !Objects2.areEqual(this.body, networkResponse.body) || !Objects2.areEqual(this.delegate, networkResponse.delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains 31-multiplier hashing, starting from code*31, then folding in requestMillis,
        // responseMillis and the header entries; headers must be non-null or this throws.
        int a = FormatKt.hashInto(this.headers.entries, BoxLayout.hashLong(this.responseMillis, BoxLayout.hashLong(this.requestMillis, this.code * 31, 31), 31), 31);
        ResponseContent responseBody = this.body;
        // The body contributes its source's hash rather than its own, and a null body or a null
        // delegate adds 0.
        int a2 = (a + (responseBody == null ? 0 : responseBody.source.hashCode())) * 31;
        Object obj = this.delegate;
        return a2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers
                + ", body=" + this.body + ", delegate=" + this.delegate + ")";
    }
}
