/*
 * Value holder for an inference endpoint: a URL plus flags for whether a key is set and whether
 * the endpoint is custom. Equality, hashing and toString all use the three fields, so two
 * providers with the same URL but a different flag are unequal.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.StringBuilderKt;

public final class InferenceProvider {
    private final String url;
    private final boolean hasKey;
    private final boolean custom;

    public InferenceProvider(boolean hasKey, boolean custom, String url) {
        this.url = url;
        this.hasKey = hasKey;
        this.custom = custom;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        boolean z2 = obj instanceof InferenceProvider;
        boolean z3 = false;
        if (!z2) {
            return false;
        }
        InferenceProvider inferenceProvider = (InferenceProvider) obj;
        // url is dereferenced on this side, so a null url here throws NullPointerException; a null
        // url on the other side just compares unequal.
        if (this.url.equals(inferenceProvider.url) && this.hasKey == inferenceProvider.hasKey && this.custom == inferenceProvider.custom) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            z3 = true;
        }
        return z3;
    }

    public final boolean getCustom() {
        return this.custom;
    }

    public final boolean getHasKey() {
        return this.hasKey;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Mixes url's hash times 31 with hasKey through hashCombine, then adds custom's hash;
        // equal providers get equal hashes, and a null url throws here too.
        return Boolean.hashCode(this.custom) + FormatKt.hashCombine(this.url.hashCode() * 31, 31, this.hasKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InferenceProvider(url=");
        sb.append(this.url);
        sb.append(", hasKey=");
        sb.append(this.hasKey);
        sb.append(", custom=");
        return StringBuilderKt.appendAndClose(sb, this.custom, ")");
    }
}
