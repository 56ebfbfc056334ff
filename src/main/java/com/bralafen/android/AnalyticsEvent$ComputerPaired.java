/*
 * Builds the computer_paired analytics event from a pairing method and a computer id.
 * getProperties reports the method's wire string under "via" and, under "computer", a
 * digest-derived string rather than the id itself. To get that string, the id is prefixed, hashed
 * with SHA-256 and cut to its first 8 bytes before formatting. equals, hashCode and toString work
 * on the raw id, so toString output includes it.
 */
package com.bralafen.android;

import java.security.MessageDigest;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ByteFormatter;
import unnamed.ByteUtils;
import unnamed.CollectionsKt;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import unnamed.Objects2;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.TextCharsets;

public final class AnalyticsEvent$ComputerPaired extends AnalyticsEvent {
    private final PairedVia via;
    private final String computerId;

    public AnalyticsEvent$ComputerPaired(PairedVia via, String computerId) {
        super("computer_paired");
        this.via = via;
        this.computerId = computerId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AnalyticsEvent$ComputerPaired other)) {
            return false;
        }
        return this.via == other.via
                && Objects2.areEqual(this.computerId, other.computerId);
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        try {
            JsonPrimitive viaValue = ElementFactory.ofString(via.getWire());
            AnnotatedValue viaAnnotated = new AnnotatedValue("via", viaValue);
            int warmup = Analytics.warmup;
            // MessageDigest.getInstance can throw the checked NoSuchAlgorithmException; the
            // surrounding catch hands any Throwable to sneakyThrow, so getProperties keeps its
            // signature without a throws clause.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The computer id is salted and hashed so the raw id is never reported
            String input = "example-analytics:".concat(computerId);
            byte[] input_bytes = input.getBytes(TextCharsets.UTF_8);
            byte[] hash_bytes = digest.digest(input_bytes);
            // SHA-256 yields 32 bytes; only the first 8 go into the joined string, each passed
            // through ByteFormatter with no separator between them.
            java.util.List<Byte> firstBytes = ByteUtils.take(8, hash_bytes);
            String hex = CollectionsKt.joinToString(firstBytes, "", null, null, new ByteFormatter((byte) 8), 30);
            JsonPrimitive computerValue = ElementFactory.ofString(hex);
            AnnotatedValue computerAnnotated = new AnnotatedValue("computer", computerValue);
            return MapUtil.mapOf(viaAnnotated, computerAnnotated);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int result = via.hashCode();
        result = 31 * result + computerId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String viaStr = String.valueOf(via);
        return "ComputerPaired(via=" + viaStr + ", computerId=" + computerId + ")";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
