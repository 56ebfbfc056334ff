/*
 * Holds three default strings, realtime, transcribe and speech, as an immutable value that
 * compares all three for equality. It can be built directly, or by the serializer through the mask
 * constructor. write$Self$BralafenAndroid_core writes it with every field always present.
 */
package com.bralafen.android.core;

import unnamed.TextField;
import unnamed.FormatKt;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = VoiceDefaults$$serializer.class)
public final class VoiceDefaults {
    /**
     * Fields are declared with speech before transcribe, but the element order, equals, hashCode
     * and toString all use realtime, transcribe, speech.
     */
    private final String realtime;
    private final String speech;
    private final String transcribe;
    public static final VoiceDefaults$Companion Companion = new VoiceDefaults$Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceDefaults)) {
            return false;
        }
        VoiceDefaults voiceDefaults = (VoiceDefaults) obj;
        return Objects2.areEqual(this.realtime, voiceDefaults.realtime) && Objects2.areEqual(this.transcribe, voiceDefaults.transcribe) && Objects2.areEqual(this.speech, voiceDefaults.speech);
    }

    @Override
    public final int hashCode() {
        // realtime and speech are dereferenced directly here, so each must be non-null for
        // hashing.
        int hashCode = this.realtime.hashCode() * 31;
        int mixed = FormatKt.mixHash(this.transcribe, hashCode, 31);
        return this.speech.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        String realtime = this.realtime;
        String transcribe = this.transcribe;
        String speech = this.speech;
        return "VoiceDefaults(realtime=" + realtime + ", transcribe=" + transcribe + ", speech=" + speech + ")";
    }

    public static final void write$Self$BralafenAndroid_core(VoiceDefaults self, ValueWriter output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.realtime);
        output.encodeStringElement(serialDesc, 1, self.transcribe);
        output.encodeStringElement(serialDesc, 2, self.speech);
    }

    /**
     * Direct constructor with no checks; callers supply all three strings.
     */
    public VoiceDefaults(String realtime, String transcribe, String speech) {
        this.realtime = realtime;
        this.transcribe = transcribe;
        this.speech = speech;
    }

    // i is the bit mask of the fields read by the serializer; all three are required
    public VoiceDefaults(String realtime, String transcribe, int i, String speech) {
        // Any missing bit fails. A mask of 5, lacking transcribe, gives 5 & 7 = 5 and goes to
        // throwMissingField with expected mask 7.
        if (7 != (i & 7)) {
            TextField.throwMissingField(i, 7, VoiceDefaults$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.realtime = realtime;
        this.transcribe = transcribe;
        this.speech = speech;
    }

    public final String getRealtime() {
        return this.realtime;
    }

    public final String getTranscribe() {
        return this.transcribe;
    }

    public final String getSpeech() {
        return this.speech;
    }

    /** The serializer, as Kotlin code asks for it: VoiceDefaults.serializer(). */
    public static kotlinx.serialization.KSerializer<VoiceDefaults> serializer() {
        return VoiceDefaults$$serializer.INSTANCE;
    }
}
