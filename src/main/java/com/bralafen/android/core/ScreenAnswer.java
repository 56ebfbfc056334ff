/*
 * Holds a pair of session and sdp strings in final fields. The serializer decodes them through a
 * constructor that requires both, and encodes them with both fields always written. The static
 * serializer() returns the same shared instance as the Companion's serializer().
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.g02;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = ScreenAnswer$$serializer.class)
public final class ScreenAnswer {
    public static final ScreenAnswer$Companion Companion = new ScreenAnswer$Companion();
    private final String sdp;
    private final String session;

    /**
     * Example: a mask of 2, meaning only sdp was seen, fails the check because 2 & 3 is 2.
     */
    public ScreenAnswer(int seenMask, String session, String sdp) {
        // session and sdp are both required
        if (3 != (seenMask & 3)) {
            g02.H(seenMask, 3, ScreenAnswer$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.session = session;
        this.sdp = sdp;
    }

    /**
     * Both fields are written on every call, with no default check, in descriptor index order 0
     * then 1.
     */
    public static final void write$Self$BralafenAndroid_core(ScreenAnswer screenAnswer, yi0 valueWriter, ut3 serialDescriptor) {
        valueWriter.n(serialDescriptor, 0, screenAnswer.session);
        valueWriter.n(serialDescriptor, 1, screenAnswer.sdp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenAnswer)) {
            return false;
        }
        ScreenAnswer screenAnswer = (ScreenAnswer) other;
        if (!v12.i(this.session, screenAnswer.session)) {
            return false;
        }
        return v12.i(this.sdp, screenAnswer.sdp);
    }

    public final String getSdp() {
        return this.sdp;
    }

    public final String getSession() {
        return this.session;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both strings directly, so session and sdp must be non-null. The result
        // is session's hash times 31 plus sdp's hash.
        return this.sdp.hashCode() + (this.session.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Helpers.concat5("ScreenAnswer(session=", this.session, ", sdp=", this.sdp, ")");
    }

    /** The serializer, as Kotlin code asks for it: ScreenAnswer.serializer(). */
    public static kotlinx.serialization.KSerializer<ScreenAnswer> serializer() {
        return ScreenAnswer$$serializer.INSTANCE;
    }
}
