/*
 * Serializable value of three strings, context, scope and epoch, of which only scope has a getter.
 * Instances come from the serializer through the mask-checking constructor and leave through the
 * static writer, which emits the fields in descriptor order. Equality, hashing and toString cover
 * all three fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = WidgetOwner$$serializer.class)
public final class WidgetOwner {
    private final String context;
    private final String epoch;
    private final String scope;
    public static final WidgetOwner$Companion Companion = new WidgetOwner$Companion();

    // Built by the serializer; the bits in "seen" mark the fields that were read, and all three are required.
    public WidgetOwner(String context, String scope, int seen, String epoch) {
        // 7 is 1 | 2 | 4; with seen = 3 (epoch absent) 3 & 7 is 3, so throwMissingFields is called
        // with the expected mask 7.
        if (7 != (seen & 7)) {
            TextField.throwMissingFields(seen, 7, WidgetOwner$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.context = context;
        this.scope = scope;
        this.epoch = epoch;
    }

    public final String getScope() {
        return this.scope;
    }

    public int hashCode() {
        // hashCode is called on all three fields directly, so none may be null here.
        int result = this.context.hashCode();
        return (((result * 31) + this.scope.hashCode()) * 31) + this.epoch.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetOwner)) {
            return false;
        }
        WidgetOwner that = (WidgetOwner) other;
        if (!Objects2.areEqual(this.context, that.context) || !Objects2.areEqual(this.scope, that.scope) || !Objects2.areEqual(this.epoch, that.epoch)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "WidgetOwner(context=" + this.context + ", scope=" + this.scope + ", epoch=" + this.epoch + ")";
    }

    /**
     * Writes the strings at indices 0, 1 and 2, the order deserialize reads them; the caller must
     * begin the output before this call and end it after.
     */
    public static final void write$Self$BralafenAndroid_core(WidgetOwner self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.context);
        output.writeString(serialDesc, 1, self.scope);
        output.writeString(serialDesc, 2, self.epoch);
    }
}
