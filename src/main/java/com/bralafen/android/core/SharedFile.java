/*
 * Immutable record for one shared file: id, name, size, a sha256 digest string and a playsInChat
 * flag, with equality, hashing and a readable form over all five fields. Decoded values arrive
 * through the mask-checking constructor, and write$Self$BralafenAndroid_core writes them back,
 * leaving out playsInChat when it is false. validate checks the size bounds, the digest format and
 * rules on the name. getShowsAsImage combines the name test in ConversationKt with a size limit.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.Charsets;
import unnamed.FormatKt;
import unnamed.InvalidFileNameChar;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.StringUtils;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = SharedFile$$serializer.class)
public final class SharedFile {
    private final String id;
    private final String name;
    private final long size;
    private final String sha256;
    private final boolean playsInChat;

    public static final SharedFile$Companion Companion = new SharedFile$Companion();

    // The first four fields are required; bit 16 marks playsInChat as present.
    public SharedFile(int seen, long size, String id, String name, String sha256, boolean playsInChat) {
        // Only the low four bits are tested, so seen = 15 or 31 passes while seen = 23 (bit 8
        // missing) fails. On failure construction never completes, because either
        // throwMissingFieldException throws or the throw null after it does.
        if (15 != (seen & 0xF)) {
            TextField.throwMissingFieldException(
                    seen, 15, SharedFile$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.size = size;
        this.sha256 = sha256;
        if ((seen & 16) == 0) {
            this.playsInChat = false;
        } else {
            this.playsInChat = playsInChat;
        }
    }

    public static final void write$Self$BralafenAndroid_core(SharedFile self, ValueWriter output, SerialDescriptor serialDesc) {
        String id = self.id;
        boolean playsInChat = self.playsInChat;

        output.writeString(serialDesc, 0, id);
        output.writeString(serialDesc, 1, self.name);
        output.writeLong(serialDesc, 2, self.size);
        output.writeString(serialDesc, 3, self.sha256);
        // playsInChat is left out when false unless hasField asks for it, which matches the false
        // default the constructor uses when bit 16 is absent.
        if (output.hasField(serialDesc) || playsInChat) {
            output.writeBoolean(serialDesc, 4, playsInChat);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedFile)) {
            return false;
        }

        SharedFile that = (SharedFile) other;
        if (!Objects2.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (!Objects2.areEqual(this.sha256, that.sha256)) {
            return false;
        }
        if (this.playsInChat != that.playsInChat) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPlaysInChat() {
        return this.playsInChat;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final boolean getShowsAsImage() {
        // Example: for a name that isImageName accepts, size 20971520 gives true and size 20971521
        // gives false.
        return ConversationKt.isImageName(this.name) && this.size <= 20971520L;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;

        int result = FormatKt.addHash(this.name, hash, 31);
        result = BoxLayout.addHash(this.size, result, 31);
        result = FormatKt.addHash(this.sha256, result, 31);

        return Boolean.hashCode(this.playsInChat) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BoxLayout.concatToBuilder("SharedFile(id=", this.id, ", name=", this.name, ", size=");
        sb.append(this.size);
        sb.append(", sha256=").append(this.sha256);
        sb.append(", playsInChat=").append(this.playsInChat);
        sb.append(')');
        return sb.toString();
    }

    // Rejects oversized files, malformed lowercase-hex SHA-256 digests and unsafe file names.
    public final void validate() {
        // The method returns normally only when every check passes; each failing path calls
        // ShapeSpec.reject with the same message. Size must lie from 0 to 104857600, so 104857600
        // passes and 104857601 fails. The digest must be exactly 64 characters, all from the
        // lowercase set, so any uppercase A to F is rejected.
        if (this.size >= 0 && this.size < 104857601 && this.sha256.length() == 64) {
            for (int index = 0; index < this.sha256.length(); index++) {
                if (!StringUtils.contains("0123456789abcdef", this.sha256.charAt(index))) {
                    ShapeSpec.reject("Invalid file metadata.");
                    return;
                }
            }
            String name = this.name;

            if (name.length() > 0) {
                // The limit of 200 counts UTF-8 bytes, not characters. A name of 100 two-byte
                // characters is 200 bytes and passes; 101 such characters do not.
                byte[] bytes = name.getBytes(Charsets.UTF_8);
                if (bytes.length <= 200 && !name.equals(".")
                        && !name.equals("..")
                        && !StringUtils.contains(name, '/') && !StringUtils.contains(name, '\\')
                        && name.codePoints().noneMatch(new InvalidFileNameChar())) {
                    return;
                }
            }
        }
        ShapeSpec.reject("Invalid file metadata.");
    }

    /** The serializer, as Kotlin code asks for it: SharedFile.serializer(). */
    public static kotlinx.serialization.KSerializer<SharedFile> serializer() {
        return SharedFile$$serializer.INSTANCE;
    }
}
