/*
 * Holds a connection flag, a list of LinkPaymentMethod entries and an optional e-mail, and
 * LinkPaymentMethods$$serializer serializes it. The mask constructor requires the connected bit,
 * and defaults items to an empty list and email to null. The static write method skips items and
 * email when they equal those defaults, unless the writer's hasField check is true. The serializer
 * and the write method share the lazily built list serializer in $childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataHelpers;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Helpers;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.SerializerProvider;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = LinkPaymentMethods$$serializer.class)
public final class LinkPaymentMethods {
    public static final LinkPaymentMethods$Companion Companion = new LinkPaymentMethods$Companion();
    /**
     * Indexed like the descriptor. Only slot 1 (items) needs a serializer built on demand, and the
     * other slots stay null. PUBLICATION mode lets concurrent first calls each build one, but only
     * a single result is kept.
     */
    static final Lazy[] $childSerializers;
    private final boolean connected;
    private final List<LinkPaymentMethod> items;
    private final String email;

    static {
        $childSerializers = new Lazy[]{null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 0)), null};
    }

    /**
     * seen uses bit 1 for connected (required), 2 for items and 4 for email. A missing required
     * bit is reported through throwMissingField.
     */
    public LinkPaymentMethods(int seen, String email, List items, boolean connected) {
        if (1 != (seen & 1)) {
            TextField.throwMissingField(seen, 1, LinkPaymentMethods$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.connected = connected;
        if ((seen & 2) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((seen & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public static final void write$Self$BralafenAndroid_core(LinkPaymentMethods self, ValueWriter output, SerialDescriptor serialDesc) {
        boolean connected = self.connected;
        String email = self.email;
        List<LinkPaymentMethod> items = self.items;
        output.writeBoolean(serialDesc, 0, connected);
        // items is left out when it equals EmptyList.INSTANCE, which the constructor restores on
        // read.
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(items, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 1, (DeserializationStrategy) $childSerializers[1].getValue(), items);
        }
        if (output.hasField(serialDesc) || email != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING, email);
        }
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkPaymentMethods)) {
            value = false;
        } else {
            LinkPaymentMethods obj = (LinkPaymentMethods) self;
            if (connected != obj.connected) value = false;
            else if (!Objects2.objectsEqual(items, obj.items)) value = false;
            else if (!Objects2.objectsEqual(email, obj.email)) value = false;
            else return true;
        }
        return value;
    }

    public final boolean getConnected() {
        return connected;
    }

    public final String getEmail() {
        return email;
    }

    public final List<LinkPaymentMethod> getItems() {
        return items;
    }

    @Override
    public final int hashCode() {
        // Takes connected's hash times 31, mixes in items, then adds email's hash, or 0 when email
        // is null.
        int hashcode = Boolean.hashCode(connected) * 31;
        int combined = DataHelpers.hashList(items, hashcode, 31);
        return combined + (email == null ? 0 : email.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("LinkPaymentMethods(connected=").append(connected).append(", items=").append(items).append(", email="), email, ")");
    }

    // Disconnected instance with no items and no e-mail.
    public LinkPaymentMethods(int flags) {
        connected = false;
        items = EmptyList.INSTANCE;
        email = null;
    }
}
