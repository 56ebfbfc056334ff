/*
 * Immutable value holding a hint string, an optional problem string and a blocking flag; equality,
 * hashing and text form cover all three. The constructor is the deserializer's target: it takes
 * the seen-field mask, requires hint, and sets problem to null and blocking to false when their
 * bits are absent. write$Self$BralafenAndroid_core mirrors this by being able to skip those two
 * fields while they hold those defaults.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.StringConcat;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudCredential$$serializer.class)
public final class CloudCredential {
    public static final CloudCredential$Companion Companion = new CloudCredential$Companion();
    private final boolean blocking;

    private final String hint;

    private final String problem;

    /**
     * seen1 uses bit 1 for hint, 2 for problem and 4 for blocking. For example, seen1 = 1 gives
     * problem null and blocking false whatever arguments are passed for them.
     */
    public CloudCredential(
        int seen1,
        String hint,
        String problem,
        boolean blocking
    ) {
        // A missing hint bit is handed to TextField.missingField with the required mask 1.
        if ((seen1 & 1) == 0) {
            TextField.missingField(seen1, 1, CloudCredential$$serializer.INSTANCE.getDescriptor());
        }
        this.hint = hint;
        if ((seen1 & 2) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
        if ((seen1 & 4) == 0) {
            this.blocking = false;
        } else {
            this.blocking = blocking;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudCredential self, ValueWriter output, Descriptor serialDesc) {
        String hint = self.hint;
        boolean blocking = self.blocking;
        String problem = self.problem;
        output.writeString(serialDesc, 0, hint);
        // problem and blocking are written when hasField reports true for the descriptor or when
        // they differ from their defaults (non-null, true). A default left out here is restored by
        // the constructor on read.
        if (output.hasField(serialDesc) || problem != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.STRING, problem);
        }
        if (output.hasField(serialDesc) || blocking) {
            output.writeBoolean(serialDesc, 2, blocking);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean tmp;
        if (this == o) {
            tmp = true;
        } else if (!(o instanceof CloudCredential)) {
            tmp = false;
        } else {
            CloudCredential cloudCredential = (CloudCredential) o;
            if (!Objects2.equal(this.hint, cloudCredential.hint)) {
                tmp = false;
            } else if (!Objects2.equal(this.problem, cloudCredential.problem)) {
                tmp = false;
            } else if (this.blocking != cloudCredential.blocking) {
                tmp = false;
            } else {
                tmp = true;
            }
        }
        return tmp;
    }

    @Override
    public final int hashCode() {
        // hint is hashed with no null check, so it is expected to be non-null. Worked example:
        // hint "a" (97), problem null, blocking true gives (97*31 + 0)*31 + 1231 = 94448.
        int hashValue = this.hint.hashCode();
        hashValue = hashValue * 31;
        int tmp = hashValue;
        String string = this.problem;
        if (string == null) {
            hashValue = 0;
        } else {
            hashValue = string.hashCode();
        }
        tmp = tmp + hashValue;
        tmp = tmp * 31;
        return tmp + Boolean.hashCode(this.blocking);
    }

    @Override
    public final String toString() {
        // Fields appear between the literal labels in the order hint, problem, blocking.
        return StringConcat.finishWithBoolean(StringConcat.startBuilder("CloudCredential(hint=", this.hint, ", problem=", this.problem, ", blocking="), this.blocking, ")");
    }
}
