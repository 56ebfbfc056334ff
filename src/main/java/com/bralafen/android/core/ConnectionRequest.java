/*
 * Holds a connection request as seventeen final fields: four required strings (kind, status,
 * title, botId) and thirteen optional values that are null when absent. Objects are built by the
 * constructor that takes a seen bitmask, which ConnectionRequest$$serializer calls after decoding.
 * write$Self$BralafenAndroid_core is the matching write path and uses the same property indices
 * 0–16. getCanConnect works out from status and kind whether the request carries what its kind
 * needs. equals, hashCode and toString cover all seventeen properties in declaration order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DeserializationStrategy;
import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerializerInitializer;
import unnamed.StringUtils;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ConnectionRequest$$serializer.class)
public final class ConnectionRequest {
    /**
     * Static holder whose serializer() returns the ConnectionRequest$$serializer singleton.
     */
    public static final ConnectionRequest$Companion Companion = new ConnectionRequest$Companion();
    /**
     * Per-index lazy serializers shared with ConnectionRequest$$serializer; only index 13 (fields)
     * is non-null, since every other property uses a fixed serializer.
     */
    static final LazySerializer[] $childSerializers;
    /**
     * Required properties occupy indices 0–3; the constructor rejects decoded input lacking any of
     * them.
     */
    private final String kind;
    private final String status;
    private final String title;
    private final String botId;
    /**
     * Optional properties start here at index 4; each is null whenever its index was not decoded.
     */
    private final String toolkit;
    private final String registryName;
    private final String connectorId;
    private final String field;
    private final String location;
    private final String site;
    private final String backend;
    private final String logo;
    private final String loginProfile;
    /**
     * Decoded and encoded at index 13 with the lazy serializer in $childSerializers[13].
     */
    private final List<SecureFormField> fields;
    /**
     * Optional nested value carried at index 14 through SecureFormPayment$$serializer.
     */
    private final SecureFormPayment payment;
    private final Boolean returnsToBot;
    private final String reason;

    static {
        SerializerInitializer initializer = new SerializerInitializer((byte) 8);
        // PUBLICATION mode lets several threads run the initializer concurrently, but every
        // getValue caller then sees the first value stored.
        $childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null, null};
    }

    // seen holds one bit per decoded property; the first four are required
    public ConnectionRequest(int seen, String value, String status, String title, String botId, String toolkit, String registryName, String connectorId, String field, String location, String site, String backend, String logo, String loginProfile, List fields, SecureFormPayment payment, Boolean returnsToBot, String reason) {
        super();
        // 15 covers bits 0–3; e.g. seen = 7 (botId missing) gives 7 & 15 = 7, so
        // throwMissingFieldException is called with seen, the mask 15 and the descriptor.
        if((seen & 15) != 15) {
            TextField.throwMissingFieldException(seen, 15, ConnectionRequest$$serializer.INSTANCE.getDescriptor());
            // If that call returns instead of throwing, throw null raises NullPointerException, so
            // no object is built with a required property missing.
            throw null;
        }

        this.kind = value;
        this.status = status;
        this.title = title;
        this.botId = botId;
        // Each optional property keeps its argument only when its bit is set; otherwise it is
        // forced to null even if a non-null argument was passed.
        if((seen & 16) == 0) {
            this.toolkit = null;
        }
        else {
            this.toolkit = toolkit;
        }

        if((seen & 0x20) == 0) {
            this.registryName = null;
        }
        else {
            this.registryName = registryName;
        }

        if((seen & 0x40) == 0) {
            this.connectorId = null;
        }
        else {
            this.connectorId = connectorId;
        }

        if((seen & 0x80) == 0) {
            this.field = null;
        }
        else {
            this.field = field;
        }

        if((seen & 0x100) == 0) {
            this.location = null;
        }
        else {
            this.location = location;
        }

        if((seen & 0x200) == 0) {
            this.site = null;
        }
        else {
            this.site = site;
        }

        if((seen & 0x400) == 0) {
            this.backend = null;
        }
        else {
            this.backend = backend;
        }

        if((seen & 0x800) == 0) {
            this.logo = null;
        }
        else {
            this.logo = logo;
        }

        if((seen & 0x1000) == 0) {
            this.loginProfile = null;
        }
        else {
            this.loginProfile = loginProfile;
        }

        if((seen & 0x2000) == 0) {
            this.fields = null;
        }
        else {
            this.fields = fields;
        }

        if((seen & 0x4000) == 0) {
            this.payment = null;
        }
        else {
            this.payment = payment;
        }

        if((seen & 0x8000) == 0) {
            this.returnsToBot = null;
        }
        else {
            this.returnsToBot = returnsToBot;
        }

        if((0x10000 & seen) == 0) {
            this.reason = null;
        }
        else {
            this.reason = reason;
        }
    }

    /**
     * Writes indices 0–3 unconditionally and each optional index only when
     * output.hasField(serialDesc) is true or the value is non-null. With hasField false, a null
     * optional is left out, and decoding it back yields null through the constructor's bit check.
     */
    public static final void write$Self$BralafenAndroid_core(ConnectionRequest self, ValueWriter output, Descriptor serialDesc) {
        String reason = self.reason;
        Boolean returnsToBot = self.returnsToBot;
        String kind = self.kind;
        SecureFormPayment payment = self.payment;
        List<SecureFormField> fields = self.fields;
        String loginProfile = self.loginProfile;
        String logo = self.logo;
        String backend = self.backend;
        String site = self.site;
        String location = self.location;
        String field = self.field;
        String connectorId = self.connectorId;
        String registryName = self.registryName;
        String toolkit = self.toolkit;
        // Required values go through writeString at fixed indices that must match the labels
        // registered in ConnectionRequest$$serializer.
        output.writeString(serialDesc, 0, kind);
        output.writeString(serialDesc, 1, self.status);
        output.writeString(serialDesc, 2, self.title);
        output.writeString(serialDesc, 3, self.botId);
        if((output.hasField(serialDesc)) || toolkit != null) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.STRING, toolkit);
        }

        if((output.hasField(serialDesc)) || registryName != null) {
            output.writeGroup(serialDesc, 5, BuiltinSerializers.STRING, registryName);
        }

        if((output.hasField(serialDesc)) || connectorId != null) {
            output.writeGroup(serialDesc, 6, BuiltinSerializers.STRING, connectorId);
        }

        if((output.hasField(serialDesc)) || field != null) {
            output.writeGroup(serialDesc, 7, BuiltinSerializers.STRING, field);
        }

        if((output.hasField(serialDesc)) || location != null) {
            output.writeGroup(serialDesc, 8, BuiltinSerializers.STRING, location);
        }

        if((output.hasField(serialDesc)) || site != null) {
            output.writeGroup(serialDesc, 9, BuiltinSerializers.STRING, site);
        }

        if((output.hasField(serialDesc)) || backend != null) {
            output.writeGroup(serialDesc, 10, BuiltinSerializers.STRING, backend);
        }

        if((output.hasField(serialDesc)) || logo != null) {
            output.writeGroup(serialDesc, 11, BuiltinSerializers.STRING, logo);
        }

        if((output.hasField(serialDesc)) || loginProfile != null) {
            output.writeGroup(serialDesc, 12, BuiltinSerializers.STRING, loginProfile);
        }

        if((output.hasField(serialDesc)) || fields != null) {
            // Uses the same lazy list serializer as decoding, so whichever direction runs first
            // creates it.
            output.writeGroup(serialDesc, 13, (DeserializationStrategy) $childSerializers[13].getValue(), fields);
        }

        if((output.hasField(serialDesc)) || payment != null) {
            output.writeGroup(serialDesc, 14, SecureFormPayment$$serializer.INSTANCE, payment);
        }

        if((output.hasField(serialDesc)) || returnsToBot != null) {
            output.writeGroup(serialDesc, 15, BooleanSerializer.INSTANCE, returnsToBot);
        }

        if((output.hasField(serialDesc)) || reason != null) {
            output.writeGroup(serialDesc, 16, BuiltinSerializers.STRING, reason);
        }
    }

    /**
     * Compares all seventeen properties with Objects2.equal in declaration order and returns false
     * at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ConnectionRequest)) {
            return false;
        }

        if(!Objects2.equal(this.kind, ((ConnectionRequest)other).kind)) {
            return false;
        }

        if(!Objects2.equal(this.status, ((ConnectionRequest)other).status)) {
            return false;
        }

        if(!Objects2.equal(this.title, ((ConnectionRequest)other).title)) {
            return false;
        }

        if(!Objects2.equal(this.botId, ((ConnectionRequest)other).botId)) {
            return false;
        }

        if(!Objects2.equal(this.toolkit, ((ConnectionRequest)other).toolkit)) {
            return false;
        }

        if(!Objects2.equal(this.registryName, ((ConnectionRequest)other).registryName)) {
            return false;
        }

        if(!Objects2.equal(this.connectorId, ((ConnectionRequest)other).connectorId)) {
            return false;
        }

        if(!Objects2.equal(this.field, ((ConnectionRequest)other).field)) {
            return false;
        }

        if(!Objects2.equal(this.location, ((ConnectionRequest)other).location)) {
            return false;
        }

        if(!Objects2.equal(this.site, ((ConnectionRequest)other).site)) {
            return false;
        }

        if(!Objects2.equal(this.backend, ((ConnectionRequest)other).backend)) {
            return false;
        }

        if(!Objects2.equal(this.logo, ((ConnectionRequest)other).logo)) {
            return false;
        }

        if(!Objects2.equal(this.loginProfile, ((ConnectionRequest)other).loginProfile)) {
            return false;
        }

        if(!Objects2.equal(this.fields, ((ConnectionRequest)other).fields)) {
            return false;
        }

        if(!Objects2.equal(this.payment, ((ConnectionRequest)other).payment)) {
            return false;
        }

        if(!Objects2.equal(this.returnsToBot, ((ConnectionRequest)other).returnsToBot)) {
            return false;
        }

        if(!Objects2.equal(this.reason, ((ConnectionRequest)other).reason)) {
            return false;
        }

        return true;
    }

    public final String getBackend() {
        return this.backend;
    }

    public final String getBotId() {
        return this.botId;
    }

    /**
     * Returns false unless status equals "pending". Then "secret", "form" and "login" always
     * qualify; "connection" needs a non-blank connectorId or registryName, "app" a non-blank
     * toolkit and "agent" a non-blank backend; any other kind returns false. E.g. kind
     * "connection" with connectorId "  " and registryName "main" returns true through the
     * registryName check.
     */
    public final boolean getCanConnect() {
        if(!Objects2.equal(this.status, "pending")) {
            return false;
        }

        switch(this.kind) {
            case "secret": {
                return true;
            }
            case "connection": {
                String connectorId = this.connectorId;
                // A blank or null connectorId does not decide the result; control falls through to
                // the registryName test.
                if(connectorId != null && !StringUtils.isBlank(connectorId)) {
                    return true;
                }

                String registryName = this.registryName;
                return registryName != null && !StringUtils.isBlank(registryName);
            }
            case "app": {
                String toolkit = this.toolkit;
                return toolkit != null && !StringUtils.isBlank(toolkit);
            }
            case "form": {
                return true;
            }
            case "agent": {
                String backend = this.backend;
                return backend != null && !StringUtils.isBlank(backend);
            }
            case "login": {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final String getConnectorId() {
        return this.connectorId;
    }

    public final String getField() {
        return this.field;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<SecureFormField> getFields() {
        return this.fields;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLoginProfile() {
        return this.loginProfile;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final SecureFormPayment getPayment() {
        return this.payment;
    }

    public final String getRegistryName() {
        return this.registryName;
    }

    /**
     * Boxed value: null when index 15 was not decoded, which is distinct from false.
     */
    public final Boolean getReturnsToBot() {
        return this.returnsToBot;
    }

    public final String getSite() {
        return this.site;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getToolkit() {
        return this.toolkit;
    }

    /**
     * Starts from kind's hash times 31 and folds status, title and botId through
     * FormatKt.combineHash. Each optional property then adds its hash (0 when null) and multiplies
     * by 31; reason is added last without the multiply. E.g. with toolkit null, that step is just
     * result * 31.
     */
    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 0x1F;
        result = FormatKt.combineHash(this.status, result, 0x1F);
        result = FormatKt.combineHash(this.title, result, 0x1F);
        result = FormatKt.combineHash(this.botId, result, 0x1F);
        result = (result + (this.toolkit == null ? 0 : this.toolkit.hashCode())) * 0x1F;
        result = (result + (this.registryName == null ? 0 : this.registryName.hashCode())) * 0x1F;
        result = (result + (this.connectorId == null ? 0 : this.connectorId.hashCode())) * 0x1F;
        result = (result + (this.field == null ? 0 : this.field.hashCode())) * 0x1F;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 0x1F;
        result = (result + (this.site == null ? 0 : this.site.hashCode())) * 0x1F;
        result = (result + (this.backend == null ? 0 : this.backend.hashCode())) * 0x1F;
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 0x1F;
        result = (result + (this.loginProfile == null ? 0 : this.loginProfile.hashCode())) * 0x1F;
        result = (result + (this.fields == null ? 0 : this.fields.hashCode())) * 0x1F;
        result = (result + (this.payment == null ? 0 : this.payment.hashCode())) * 0x1F;
        result = (result + (this.returnsToBot == null ? 0 : this.returnsToBot.hashCode())) * 0x1F;
        return result + (this.reason == null ? 0 : this.reason.hashCode());
    }

    /**
     * Lists all seventeen properties as name=value in declaration order; StringBuilder prints null
     * values as "null", and the fields list appears through its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConnectionRequest(kind=");
        builder.append(this.kind);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", botId=");
        builder.append(this.botId);
        builder.append(", toolkit=");
        builder.append(this.toolkit);
        builder.append(", registryName=");
        builder.append(this.registryName);
        builder.append(", connectorId=");
        builder.append(this.connectorId);
        builder.append(", field=");
        builder.append(this.field);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", site=");
        builder.append(this.site);
        builder.append(", backend=");
        builder.append(this.backend);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", loginProfile=");
        builder.append(this.loginProfile);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", payment=");
        builder.append(this.payment);
        builder.append(", returnsToBot=");
        builder.append(this.returnsToBot);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(')');
        return builder.toString();
    }
}
