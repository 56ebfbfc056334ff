/*
 * Holds a signed-in session's access and refresh tokens, and reads claims from the access token's
 * payload. The claims method splits the token and requires exactly three segments. It
 * base64url-decodes the middle segment, parses it as JSON, and checks origin, role, subject,
 * anonymity, session id and expiry. It returns subject and expiry, or null if any step throws.
 * subject and expiration read from those checked claims, while email and userMetadata decode the
 * payload without them.
 */
package com.bralafen.android.core;

import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.TextField;
import unnamed.StringUtils;
import unnamed.AnnotatedValue;
import unnamed.TextCharsets;
import unnamed.ElementFactory;
import kotlinx.serialization.json.Json;
import unnamed.ErrorHolder;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = OfficialSession$$serializer.class)
public final class OfficialSession {
    public static final OfficialSession$Companion Companion = new OfficialSession$Companion();
    private final String accessToken;
    private final String refreshToken;

    public OfficialSession(int self, String accessToken, String refreshToken) {
        // Both bits of the mask must be set. For example, self = 1 gives 1 & 3 = 1, so the missing
        // refresh token is reported.
        if (3 != (self & 3)) {
            TextField.throwMissingFields(self, 3, OfficialSession$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    // Decodes the token payload and returns (subject, expiry) when it passes the session checks, otherwise null.
    private final AnnotatedValue claims(OfficialConfig officialConfig) {
        Object result;
        // Any exception here, including a base64, UTF-8 or JSON failure, is turned into an
        // ErrorHolder. The method then returns null instead of throwing.
        try {
            if (officialConfig == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            List parts = StringUtils.split(this.accessToken, new char[]{}, 6);
            // A well-formed token has three segments, and only the middle one is decoded as the
            // payload.
            if (parts.size() != 3) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            for (String part : (List<String>) parts) {
                if (!Pattern.compile("").matcher(part).matches()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            // A blank refresh token makes the session count as invalid even when the access token
            // is well formed.
            if (StringUtils.isBlank(this.refreshToken)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // The middle segment is decoded with the URL-safe base64 alphabet and read as UTF-8.
            // It must parse to a JSON object, and anything else throws.
            JsonObject subjectClaim = ElementFactory.asObject(Json.Default.parseToJsonElement(new String(Base64.getUrlDecoder().decode((String) parts.get(1)), TextCharsets.UTF_8)));
            // A text claim from the payload must equal the configured origin followed by
            // "/auth/v1". A config whose origin differs rejects the token.
            if (!(Objects2.areEqual(Pcm.text(subjectClaim, ""), officialConfig.getOrigin() + "/auth/v1"))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Both this text claim and "role" must be exactly "authenticated".
            if (!Objects2.areEqual(Pcm.text(subjectClaim, ""), "authenticated") || !Objects2.areEqual(Pcm.text(subjectClaim, "role"), "authenticated")) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            String subject = Pcm.text(subjectClaim, "sub");
            // A blank "sub" counts as missing and fails the check below.
            if (subject == null || StringUtils.isBlank(subject)) {
                subject = null;
            }
            if (subject == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Only a JSON true rejects the token; a missing "is_anonymous" or false passes.
            if (Objects2.areEqual(subjectClaim.get("is_anonymous"), ElementFactory.primitive(Boolean.TRUE))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // A "session_id" must be present and not blank, though its value is not returned.
            String key = Pcm.text(subjectClaim, "session_id");
            if (key == null || StringUtils.isBlank(key)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // A missing "exp", or one that cannot be read as a long, leaves expiry null and fails
            // the check below.
            JsonElement exp = (JsonElement) subjectClaim.get("exp");
            Long expiry;
            if (exp != null) {
                JsonPrimitive primitive = ElementFactory.asPrimitive(exp);
                try {
                    expiry = ElementFactory.asLong(primitive);
                } catch (NumberFormatException ignored) {
                    expiry = null;
                }
            } else {
                expiry = null;
            }
            if (expiry == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            result = new AnnotatedValue(subject, expiry);
        } catch (Throwable th) {
            result = new ErrorHolder(th);
        }
        return (AnnotatedValue) (result instanceof ErrorHolder ? null : result);
    }

    /**
     * Writes the access token at index 0 and the refresh token at index 1, the order the
     * descriptor declares.
     */
    public static final void write$Self$BralafenAndroid_core(OfficialSession officialSession, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, officialSession.accessToken);
        output.writeString(serialDesc, 1, officialSession.refreshToken);
    }

    /**
     * Needs a non-null config but runs none of the claim checks. It returns the payload's "email"
     * claim only when emailPattern matches it, and null otherwise, including when decoding fails.
     */
    public final String email(OfficialConfig officialConfig) {
        Object result;
        try {
            if (officialConfig == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            List parts = StringUtils.split(this.accessToken, new char[]{}, 6);
            if (parts.size() != 3) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            String email = Pcm.text(ElementFactory.asObject(Json.Default.parseToJsonElement(new String(Base64.getUrlDecoder().decode((String) parts.get(1)), TextCharsets.UTF_8))), "email");
            result = email;
            if (result == null || !OfficialSessionKt.emailPattern.matches(email)) {
                result = null;
            }
        } catch (Throwable th) {
            result = new ErrorHolder(th);
        }
        return (String) (result instanceof ErrorHolder ? null : result);
    }

    /**
     * Returns the "exp" value unchanged, and only when every check in claims passes. It is not
     * compared with the current time here.
     */
    public final Long expiration(OfficialConfig officialConfig) {
        AnnotatedValue claims = claims(officialConfig);
        if (claims != null) {
            return (Long) claims.second;
        }
        return null;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Returns the "sub" claim, or null whenever any check in claims fails.
     */
    public final String subject(OfficialConfig officialConfig) {
        AnnotatedValue claims = claims(officialConfig);
        if (claims != null) {
            return (String) claims.first;
        }
        return null;
    }

    /**
     * Needs no config and runs no claim checks. It returns the "user_metadata" object from the
     * payload, null when that claim is missing, or null when any step throws.
     */
    public final JsonObject userMetadata() {
        Object result;
        try {
            List parts = StringUtils.split(this.accessToken, new char[]{}, 6);
            if (parts.size() != 3) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            JsonElement metadata = (JsonElement) ElementFactory.asObject(Json.Default.parseToJsonElement(new String(Base64.getUrlDecoder().decode((String) parts.get(1)), TextCharsets.UTF_8))).get("user_metadata");
            if (metadata != null) {
                result = ElementFactory.asObject(metadata);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new ErrorHolder(th);
        }
        return (JsonObject) (result instanceof ErrorHolder ? null : result);
    }

    /** The serializer, as Kotlin code asks for it: OfficialSession.serializer(). */
    public static kotlinx.serialization.KSerializer<OfficialSession> serializer() {
        return OfficialSession$$serializer.INSTANCE;
    }
}
