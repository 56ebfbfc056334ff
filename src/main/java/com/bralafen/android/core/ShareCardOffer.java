/*
 * Immutable value type holding a string id, nullable status, title and theme strings, and nullable
 * rev and size numbers, with equality, hashing and a readable form over all six fields. The
 * constructor and write$Self$BralafenAndroid_core are the two halves used by
 * ShareCardOffer$$serializer. The decoded mask decides which fields keep their decoded values, and
 * writing leaves out fields that still hold those same defaults. getOpen derives a yes-or-no state
 * from status and id.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.Helpers;
import unnamed.LongSerializers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.StringUtils;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ShareCardOffer$$serializer.class)
public final class ShareCardOffer {
    private final String id;
    private final String status;
    private final String title;
    private final String theme;
    private final Long rev;
    private final Long size;

    public static final ShareCardOffer$Companion Companion = new ShareCardOffer$Companion();

    // Each bit of seen marks a field that was present in the decoded input.
    public ShareCardOffer(int seen, String id, String status, String title, String theme, Long rev, Long size) {
        // A missing id becomes "" while the other five fields become null. With seen = 6 (bits 2
        // and 4), id is "", status and title keep their arguments, and theme, rev and size are
        // null.
        this.id = (seen & 1) == 0 ? "" : id;
        if ((seen & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.theme = null;
        } else {
            this.theme = theme;
        }
        if ((seen & 16) == 0) {
            this.rev = null;
        } else {
            this.rev = rev;
        }
        if ((seen & 32) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
    }

    // Fields still holding their defaults are skipped unless the format asks for them.
    public static final void write$Self$BralafenAndroid_core(ShareCardOffer self, ValueWriter output, SerialDescriptor serialDesc) {
        Long size = self.size;
        Long rev = self.rev;
        String theme = self.theme;
        String title = self.title;
        String status = self.status;
        String id = self.id;
        // Writing skips exactly the values the constructor fills in for missing bits. So when
        // hasField is false, an offer with id "" and every other field null writes no fields and
        // decodes back to an equal object.
        if (output.hasField(serialDesc) || !Objects2.areEqual(id, "")) {
            output.writeString(serialDesc, 0, id);
        }
        if (output.hasField(serialDesc) || status != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.STRING, status);
        }
        if (output.hasField(serialDesc) || title != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING, title);
        }
        if (output.hasField(serialDesc) || theme != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, theme);
        }
        if (output.hasField(serialDesc) || rev != null) {
            output.writeGroup(serialDesc, 4, LongSerializers.LONG, rev);
        }
        if (output.hasField(serialDesc) || size != null) {
            output.writeGroup(serialDesc, 5, LongSerializers.LONG, size);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareCardOffer)) {
            return false;
        }

        ShareCardOffer that = (ShareCardOffer) other;
        if (!Objects2.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.theme, that.theme)) {
            return false;
        }
        if (!Objects2.areEqual(this.rev, that.rev)) {
            return false;
        }
        if (!Objects2.areEqual(this.size, that.size)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * True unless status is exactly "dismissed" or StringUtils.isEmpty judges id empty. A null
     * status counts as open, so id "a7" with a null status gives true, while the same id with
     * status "dismissed" gives false.
     */
    public final boolean getOpen() {
        return !Objects2.areEqual(this.status, "dismissed") && !StringUtils.isEmpty(this.id);
    }

    public final Long getRev() {
        return this.rev;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field is added. Nulls hash
        // as "" or 0L, so a null title and an empty title give the same hash even though equals
        // tells them apart.
        int result = this.id.hashCode() * 31;

        String status = this.status;
        if (status == null)
            status = "";

        result = (result + status.hashCode()) * 31;

        String title = this.title;
        if (title == null)
            title = "";

        result = (result + title.hashCode()) * 31;

        String theme = this.theme;
        if (theme == null)
            theme = "";

        result = (result + theme.hashCode()) * 31;

        Long rev = this.rev;
        if (rev == null)
            rev = 0L;

        result = (result + rev.hashCode()) * 31;

        Long size = this.size;
        if (size == null)
            size = 0L;

        return result + size.hashCode();
    }

    @Override
    public final String toString() {
        // rev and size are added with StringBuilder.append, which prints a null field as "null".
        StringBuilder sb = BoxLayout.concatToBuilder("ShareCardOffer(id=", this.id, ", status=", this.status, ", title=");
        Helpers.appendAll(sb, this.title, ", theme=", this.theme, ", rev=");
        sb.append(this.rev);
        sb.append(", size=").append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
