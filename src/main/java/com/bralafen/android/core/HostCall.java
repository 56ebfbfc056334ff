/*
 * Holds one host call: a numeric id, a method name and JSON params, with value equality over all
 * three. params must not be null, because the constructor calls getClass on it and throws
 * NullPointerException before assigning any field.
 */
package com.bralafen.android.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class HostCall {
    private final long id;
    private final String method;
    private final JsonElement params;
    
    public HostCall(final long id, final String method, final JsonElement params) {
        super();
        params.getClass();
        this.id = id;
        this.method = method;
        this.params = params;
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        return "HostCall(id=" + this.id + ", method=" + this.method + ", params=" + this.params + ")";
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Combines id, method and params in that order with multiplier 31; method is dereferenced
        // directly, unlike params in equals, which is compared through areEqual.
        return (Long.hashCode(this.id) * 31 + this.method.hashCode()) * 31 + this.params.hashCode();
    }
    
    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostCall)) {
            return false;
        }
        if (this.id != ((HostCall)other).id) {
            return false;
        }
        if (!this.method.equals(((HostCall)other).method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, ((HostCall)other).params)) {
            return false;
        }
        return true;
    }
}
