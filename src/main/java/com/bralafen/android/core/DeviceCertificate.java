/*
 * Pairs a JSON payload string with a sig string, reads the expiry once at construction and offers
 * the pair back as a JSON object. Equality and hashing use payload and sig only, which is enough
 * because expiresAt is derived from payload.
 */
package com.bralafen.android.core;

import java.util.LinkedHashMap;

import unnamed.BoxLayout;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import unnamed.ElementFactory;
import unnamed.Helpers;
import kotlinx.serialization.json.Json;
import unnamed.MapUtil;

/**
 * A signed device certificate. [expiresAt] is the `exp` value read from the
 * JSON [payload].
 */
public final class DeviceCertificate {

    private final String payload;
    private final String sig;
    private final long expiresAt;

    public DeviceCertificate(String payload, String sig) {
        this.payload = payload;
        this.sig = sig;
        // The payload is parsed here, so a payload that is not valid JSON makes the constructor
        // throw instead of producing a certificate.
        this.expiresAt = ElementFactory.asLong(ElementFactory.asPrimitive((JsonElement) MapUtil.pair("exp", ElementFactory.asElement(Json.Default.parseToJsonElement(payload)))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceCertificate) && this.payload.equals(((DeviceCertificate) obj).payload) && this.sig.equals(((DeviceCertificate) obj).sig);
        }
        return true;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final JsonObject getJson() {
        // An insertion-ordered map keeps payload ahead of sig in the built object.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        BoxLayout.putElement(this.payload, linkedHashMap, "payload");
        BoxLayout.putElement(this.sig, linkedHashMap, "sig");
        return new JsonObject(linkedHashMap);
    }

    @Override
    public final int hashCode() {
        return this.sig.hashCode() + (this.payload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Helpers.concat5("DeviceCertificate(payload=", this.payload, ", sig=", this.sig, ")");
    }
}
