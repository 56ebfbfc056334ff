/*
 * Immutable feature entry with a required title and body, a beta flag, and optional media and film
 * strings, readable and writable through its serializer. The bitmask constructor checks that title
 * and body were present and defaults the others. write$Self writes title and body every time but
 * omits beta, media and film at their defaults unless the writer asks for every field. equals,
 * hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = Announcement$Feature$$serializer.class)
public final class Announcement$Feature {
    public static final Announcement$Feature$Companion Companion = new Announcement$Feature$Companion();
    private final boolean beta;
    private final String body;
    private final String film;
    private final String media;
    private final String title;

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final boolean getBeta() {
        return this.beta;
    }

    public final String getMedia() {
        return this.media;
    }

    public final String getFilm() {
        return this.film;
    }

    /**
     * Indices 0 and 1 are written every time because the constructor has no default for them. beta
     * is written when it is true or when hasField reports true. media and film are written when
     * non-null or when hasField reports true.
     */
    public static final void write$Self$BralafenAndroid_core(Announcement$Feature self, ValueWriter output, SerialDescriptor serialDesc) {
        String title = self.title;
        String film = self.film;
        String media = self.media;
        boolean beta = self.beta;
        output.writeString(serialDesc, 0, title);
        output.writeString(serialDesc, 1, self.body);
        if (output.hasField(serialDesc) || beta) {
            output.writeBoolean(serialDesc, 2, beta);
        }
        if (output.hasField(serialDesc) || media != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING_SERIALIZER, media);
        }
        if (!output.hasField(serialDesc) && film == null) {
            return;
        }
        output.writeGroup(serialDesc, 4, BuiltinSerializers.STRING_SERIALIZER, film);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Announcement$Feature)) {
            return false;
        }
        Announcement$Feature feature = (Announcement$Feature) other;
        if (!Objects2.equal(this.title, feature.title)) {
            return false;
        }
        if (!Objects2.equal(this.body, feature.body)) {
            return false;
        }
        if (this.beta != feature.beta) {
            return false;
        }
        if (!Objects2.equal(this.media, feature.media)) {
            return false;
        }
        if (!Objects2.equal(this.film, feature.film)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains title, body, beta, media and film with factor 31 in field order. body and beta
        // are folded in through FormatKt helpers, and null strings count as 0.
        int result = this.title.hashCode() * 31;
        int withBeta = FormatKt.hashCombineBoolean(FormatKt.hashCombineString(this.body, result, 31), 31, this.beta);
        String media = this.media;
        int withMedia = (withBeta + (media == null ? 0 : media.hashCode())) * 31;
        String film = this.film;
        int filmHash;
        if (film == null) {
            filmHash = 0;
        } else {
            filmHash = film.hashCode();
        }
        return withMedia + filmHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BoxLayout.startBuilder("Feature(title=", this.title, ", body=", this.body, ", beta=").append(this.beta).append(", media=").append(this.media).append(", film=");
        return Helpers.appendTwo(sb, this.film, ")");
    }

    public Announcement$Feature(int field, String title, String body, String media, String film, boolean beta) {
        // (field & 3) == 3 only when both bit 1 (title) and bit 2 (body) are set. For example,
        // field 5 has body missing, so throwMissingField is called with the Feature descriptor.
        if (3 != (field & 3)) {
            TextField.throwMissingField(field, 3, Announcement$Feature$$serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns; throwing here means construction never
            // continues past a missing required field.
            throw null;
        }
        this.title = title;
        this.body = body;
        // Bits 4, 8 and 16 select beta, media and film. A clear bit keeps the default false or
        // null whatever argument was passed.
        if ((field & 4) == 0) {
            this.beta = false;
        } else {
            this.beta = beta;
        }
        if ((field & 8) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((field & 16) == 0) {
            this.film = null;
        } else {
            this.film = film;
        }
    }
}
