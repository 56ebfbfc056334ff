package com.bralafen.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.nc0;
import unnamed.v12;

/**
 * The Java models of core/ through the app's wire format (the Json that wireJson is built as): their
 * generated serializers decode and re-encode optional and missing fields as their constructors
 * and write$Self say.
 */
public class WireJsonModelsTest {
    private final Json wireJson = v12.b(new nc0((byte) 20));

    private Object decode(Object serializer, String json) {
        return wireJson.decodeFromString((DeserializationStrategy) serializer, json);
    }

    private String encode(Object serializer, Object value) {
        return wireJson.encodeToString((SerializationStrategy) serializer, value);
    }

    @Test
    public void requiredAndOptionalFieldsRoundTrip() {
        AccessStatus status = (AccessStatus) decode(AccessStatus.Companion.serializer(),
                "{\"requestId\":\"r1\",\"status\":\"approved\",\"expiresAt\":1700,\"addedLater\":true}");
        assertEquals("r1", status.getRequestId());
        assertEquals("approved", status.getState());
        assertNull(status.getComputerId());
        // Absent optional fields stay out of the output; the unknown key was skipped.
        assertEquals("{\"requestId\":\"r1\",\"status\":\"approved\",\"expiresAt\":1700}",
                encode(AccessStatus.Companion.serializer(), status));
    }

    @Test
    public void missingRequiredFieldFailsInTheConstructor() {
        try {
            decode(AccessStatus.Companion.serializer(), "{\"requestId\":\"r1\"}");
            fail("status is required");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("status"), e.getMissingFields());
        }
    }

    @Test
    public void defaultsFillMissingFieldsAndAreNotWritten() {
        // Every field of Fallback is optional: an empty object takes the constructor's defaults
        // (backend "", no options) and writes back as an empty object.
        Fallback empty = (Fallback) decode(Fallback.Companion.serializer(), "{}");
        assertEquals(new Fallback(0, null, null, null, null, null), empty);
        assertEquals("{}", encode(Fallback.Companion.serializer(), empty));

        String full = "{\"backend\":\"codex\",\"model\":\"m1\",\"modelOptions\":{\"effort\":\"high\"}}";
        Fallback fallback = (Fallback) decode(Fallback.Companion.serializer(), full);
        assertEquals(new Fallback(13, "codex", null, "m1", Collections.singletonMap("effort", "high"), null), fallback);
        assertEquals(full, encode(Fallback.Companion.serializer(), fallback));
    }
}
