/*
 * Holds one screen ICE signalling message: a required kind and optional candidate, sdpMLineIndex,
 * sdpMid and message fields. ScreenCandidate$$serializer decodes through the bitmask constructor
 * and encodes through write$Self$BralafenAndroid_core, and both follow the same element indices 0
 * to 4. validate applies size and format checks only to Candidate messages, and complete is a
 * shared message of kind Complete with every optional field null.
 */
package com.bralafen.android.core;

import java.nio.charset.Charset;

import unnamed.IntValueSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MissingFieldCheck;
import unnamed.ObjectEquality;
import unnamed.Serializer;
import unnamed.SerializerInitializer;
import unnamed.StringValueSerializer;
import unnamed.StructureEncoder;
import unnamed.TextCharsets;
import unnamed.TextMatching;
import unnamed.TextSearch;
import unnamed.TypeDescriptor;

/**
 * ICE signalling message. Always carries a type discriminator so the receiver can
 * tell a candidate from the end-of-candidates marker and from the ready/error signals.
 */
@kotlinx.serialization.Serializable(with = ScreenCandidate$$serializer.class)
public final class ScreenCandidate {
    public static final ScreenCandidate$Companion Companion = new ScreenCandidate$Companion();
    /**
     * Slots line up with the element indices; only slot 0 (type) needs a lazily built serializer,
     * and the null slots belong to fields that use the fixed String and Int serializers directly.
     */
    static final LazyValue[] childSerializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 10)), null, null, null, null};
    /**
     * Message of kind Complete with every optional field null, built once in the static block.
     */
    public static final ScreenCandidate complete;
    private final ScreenCandidate$Kind type;
    private final String candidate;
    private final Integer sdpMLineIndex;
    private final String sdpMid;
    private final String message;

    /**
     * In the defaults mask, bits 2, 4 and 8 reset candidate, sdpMLineIndex and sdpMid to null, and
     * other bits are ignored; message is always null here, so 30 (2+4+8+16) leaves only type set.
     */
    public ScreenCandidate(ScreenCandidate$Kind type, String candidate, Integer sdpMLineIndex, String sdpMid, int defaults) {
        if ((defaults & 2) != 0) {
            candidate = null;
        }

        if ((defaults & 4) != 0) {
            sdpMLineIndex = null;
        }

        if ((defaults & 8) != 0) {
            sdpMid = null;
        }

        this.type = type;
        this.candidate = candidate;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
        this.message = null;
    }

    /**
     * seen1 carries one bit per element, as set by the serializer's decode loop; without bit 1
     * this throws a missing-field error, and throw null is reached only if that call returns. For
     * example, seen1 = 3 keeps type and candidate and nulls the rest, while seen1 = 6 throws.
     */
    public ScreenCandidate(int seen1, ScreenCandidate$Kind type, String candidate, Integer sdpMLineIndex, String sdpMid, String message) {
        if (1 != (seen1 & 1)) {
            MissingFieldCheck.throwMissingField(seen1, 1, ScreenCandidate$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.type = type;
        if ((seen1 & 2) == 0) {
            this.candidate = null;
        } else {
            this.candidate = candidate;
        }

        if ((seen1 & 4) == 0) {
            this.sdpMLineIndex = null;
        } else {
            this.sdpMLineIndex = sdpMLineIndex;
        }

        if ((seen1 & 8) == 0) {
            this.sdpMid = null;
        } else {
            this.sdpMid = sdpMid;
        }

        if ((seen1 & 16) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

    }

    public final ScreenCandidate$Kind getType() {
        return this.type;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Writes the elements in index order; each nullable field is omitted when it is null, unless
     * hasField on the descriptor reports true.
     */
    public static final void write$Self$BralafenAndroid_core(ScreenCandidate self, StructureEncoder output, TypeDescriptor serialDesc) {
        LazyValue[] serializers = childSerializers;
        output.writeGroup(serialDesc, 0, (Serializer) serializers[0].getValue(), self.type);
        if (output.hasField(serialDesc) || self.candidate != null) {
            output.writeNullable(serialDesc, 1, StringValueSerializer.INSTANCE, self.candidate);
        }

        if (output.hasField(serialDesc) || self.sdpMLineIndex != null) {
            output.writeNullable(serialDesc, 2, IntValueSerializer.INSTANCE, self.sdpMLineIndex);
        }

        if (output.hasField(serialDesc) || self.sdpMid != null) {
            output.writeNullable(serialDesc, 3, StringValueSerializer.INSTANCE, self.sdpMid);
        }

        if (output.hasField(serialDesc) || self.message != null) {
            output.writeNullable(serialDesc, 4, StringValueSerializer.INSTANCE, self.message);
        }

    }

    public final String getCandidate() {
        return this.candidate;
    }

    public final Integer getSdpMLineIndex() {
        return this.sdpMLineIndex;
    }

    public final String getSdpMid() {
        return this.sdpMid;
    }

    /**
     * Only messages of kind Candidate are checked, and every other kind returns at once. A
     * Candidate passes only if candidate is non-null, starts with "candidate:", is at most 4096
     * bytes in TextCharsets.CHARSET and has no CR or LF, sdpMLineIndex is non-null and from 0 to
     * 16, and sdpMid is at most 256 bytes. For example, sdpMLineIndex 17 fails.
     */
    public final void validate() throws ScreenProtocolException {
        if (this.type == ScreenCandidate$Kind.Candidate) {
            String candidate = this.candidate;
            if (candidate != null) {
                // Starting at 0 lets a null sdpMid pass the 256-byte limit.
                int sdpMidLength = 0;
                if (TextMatching.startsWith(candidate, "candidate:", false)) {
                    Charset charset = TextCharsets.CHARSET;
                    byte[] bytes = candidate.getBytes(charset);
                    if (bytes.length <= 4096 && !TextSearch.contains(candidate, '\r') && !TextSearch.contains(candidate, '\n')) {
                        Integer sdpMLineIndex = this.sdpMLineIndex;
                        if (sdpMLineIndex != null) {
                            int lineIndex = sdpMLineIndex;
                            if (lineIndex >= 0 && lineIndex < 17) {
                                String sdpMid = this.sdpMid;
                                if (sdpMid != null) {
                                    sdpMidLength = sdpMid.getBytes(charset).length;
                                }

                                if (sdpMidLength <= 256) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Every failed check falls through to this single exception.
            throw new ScreenProtocolException("Invalid screen ICE candidate.", null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenCandidate)) {
            return false;
        } else if (this.type != ((ScreenCandidate) other).type) {
            return false;
        } else if (!ObjectEquality.equal(this.candidate, ((ScreenCandidate) other).candidate)) {
            return false;
        } else if (!ObjectEquality.equal(this.sdpMLineIndex, ((ScreenCandidate) other).sdpMLineIndex)) {
            return false;
        } else if (!ObjectEquality.equal(this.sdpMid, ((ScreenCandidate) other).sdpMid)) {
            return false;
        } else {
            return ObjectEquality.equal(this.message, ((ScreenCandidate) other).message);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, using multiplier 31, with a null
        // field counting as 0, so equal messages give equal hashes.
        int typeHash = this.type.hashCode();
        String candidate = this.candidate;
        int candidateHash = candidate != null ? candidate.hashCode() : 0;
        Integer sdpMLineIndex = this.sdpMLineIndex;
        int sdpMLineIndexHash = sdpMLineIndex != null ? sdpMLineIndex.hashCode() : 0;
        String sdpMid = this.sdpMid;
        int sdpMidHash = sdpMid != null ? sdpMid.hashCode() : 0;
        String message = this.message;
        int messageHash = message != null ? message.hashCode() : 0;

        return (((typeHash * 31 + candidateHash) * 31 + sdpMLineIndexHash) * 31 + sdpMidHash) * 31 + messageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScreenCandidate(type=");
        builder.append(this.type);
        builder.append(", candidate=");
        builder.append(this.candidate);
        builder.append(", sdpMLineIndex=");
        builder.append(this.sdpMLineIndex);
        builder.append(", sdpMid=");
        builder.append(this.sdpMid);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }

    static {
        // 30 marks candidate, sdpMLineIndex and sdpMid as left at their defaults
        complete = new ScreenCandidate(ScreenCandidate$Kind.Complete, null, null, null, 30);
    }

    /** The serializer, as Kotlin code asks for it: ScreenCandidate.serializer(). */
    public static kotlinx.serialization.KSerializer<ScreenCandidate> serializer() {
        return ScreenCandidate$$serializer.INSTANCE;
    }
}
