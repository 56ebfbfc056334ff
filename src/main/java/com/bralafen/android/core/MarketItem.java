/*
 * Holds the seventeen values read by MarketItem$$serializer and derives narrower views from them.
 * getConnector returns a MarketConnector only when kind is "app", and getSkill returns a
 * MarketSkill only when kind is "skill"; each returns null otherwise. The mask-taking constructor
 * requires id, kind and title, and fills "" for tagline, description, category and publisher,
 * "none" for auth, false for verified and null elsewhere. write$Self$BralafenAndroid_core omits
 * values equal to those defaults unless output.d(serialDesc) returns true. $childSerializers holds
 * the map and list serializers shared with the serializer class.
 */
package com.bralafen.android.core;

import java.util.List;
import java.util.Map;

import unnamed.SerializerProvider;
import unnamed.au0;
import unnamed.d34;
import unnamed.g02;
import unnamed.gb2;
import unnamed.nt;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = MarketItem$$serializer.class)
public final class MarketItem {
    public static final MarketItem$Companion Companion = new MarketItem$Companion();
    /**
     * Indexed by descriptor position, so its slots line up with MarketItem$$serializer. Only slots
     * 12 and 14 are non-null, and getValue() may be called on those two alone.
     */
    static final w82[] $childSerializers;
    private final String auth;
    private final String authLabel;
    /**
     * Keys map to lists of Strings. The field is null when element 12 was absent, which is
     * distinct from an empty map.
     */
    private final Map<String, List<String>> apps;
    private final String category;
    private final String description;
    private final String id;
    /**
     * A Boolean rather than boolean, so an absent element stays null instead of becoming false.
     */
    private final Boolean installed;
    private final String kind;
    private final Boolean recommended;
    private final List<String> recommenders;
    private final String registryName;
    private final String source;
    private final String tagline;
    private final String title;
    private final boolean verified;
    private final String website;
    private final String publisher;

    static {
        // Serializers for the apps map (index 12) and the recommenders list (index 14) are created lazily
        SerializerProvider serializerProvider = new SerializerProvider((byte) 14);
        gb2 lazyThreadSafetyMode = gb2.PUBLICATION;
        // The array has 17 slots, one per descriptor element. Both non-null slots are built by
        // au0.Q with gb2.PUBLICATION and a SerializerProvider.
        $childSerializers = new w82[]{null, null, null, null, null, null, null, null, null, null, null, null, au0.Q(lazyThreadSafetyMode, serializerProvider), null, au0.Q(lazyThreadSafetyMode, new SerializerProvider((byte) 15)), null, null};
    }

    /**
     * Bits 0 to 2 of i must all be set. For example, i = 7 | 512 = 519 keeps the given auth but
     * fills tagline, description, category and publisher with "" and leaves every nullable field
     * null.
     */
    public MarketItem(int i, String id, String kind, String title, String tagline, String description, String website, String category, String publisher, boolean verified, String auth, String registryName, String source, Map apps, Boolean recommended, List recommenders, Boolean installed, String authLabel) {
        // Example: i = 5 lacks bit 1 (kind), so g02.H gets the mask, 7 and the descriptor, and the
        // throw null after it stops construction even if that call returns.
        if (7 != (i & 7)) {
            g02.H(i, 7, MarketItem$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.title = title;
        if ((i & 8) == 0) {
            // Absent strings here become "" rather than null, so hashCode, getConnector and
            // getSkill can call methods on tagline and description directly.
            this.tagline = "";
        } else {
            this.tagline = tagline;
        }
        if ((i & 16) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((i & 32) == 0) {
            this.website = null;
        } else {
            this.website = website;
        }
        if ((i & 64) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        if ((i & 128) == 0) {
            this.publisher = "";
        } else {
            this.publisher = publisher;
        }
        if ((i & 256) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((i & 512) == 0) {
            // auth defaults to "none", and write$Self compares against "none" to decide whether to
            // skip it.
            this.auth = "none";
        } else {
            this.auth = auth;
        }
        if ((i & 1024) == 0) {
            this.registryName = null;
        } else {
            this.registryName = registryName;
        }
        if ((i & 2048) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((i & 4096) == 0) {
            this.apps = null;
        } else {
            this.apps = apps;
        }
        if ((i & 8192) == 0) {
            this.recommended = null;
        } else {
            this.recommended = recommended;
        }
        if ((i & 16384) == 0) {
            this.recommenders = null;
        } else {
            this.recommenders = recommenders;
        }
        if ((32768 & i) == 0) {
            this.installed = null;
        } else {
            this.installed = installed;
        }
        if ((i & 65536) == 0) {
            this.authLabel = null;
        } else {
            this.authLabel = authLabel;
        }
    }

    /**
     * Writes id, kind and title always. Each later element is written only when it differs from
     * the constructor's default for a clear bit, or when output.d(serialDesc) returns true. The
     * String defaults are compared with v12.i against "" or "none". Decoding the output therefore
     * rebuilds an object equal to self.
     */
    public static final void write$Self$BralafenAndroid_core(MarketItem self, yi0 output, ut3 serialDesc) {
        w82[] serializerLazyArr = $childSerializers;
        output.n(serialDesc, 0, self.id);
        output.n(serialDesc, 1, self.kind);
        output.n(serialDesc, 2, self.title);
        if (output.d(serialDesc) || !v12.i(self.tagline, "")) {
            output.n(serialDesc, 3, self.tagline);
        }
        if (output.d(serialDesc) || !v12.i(self.description, "")) {
            output.n(serialDesc, 4, self.description);
        }
        if (output.d(serialDesc) || self.website != null) {
            output.u(serialDesc, 5, d34.a, self.website);
        }
        if (output.d(serialDesc) || !v12.i(self.category, "")) {
            output.n(serialDesc, 6, self.category);
        }
        if (output.d(serialDesc) || !v12.i(self.publisher, "")) {
            output.n(serialDesc, 7, self.publisher);
        }
        if (output.d(serialDesc) || self.verified) {
            output.o(serialDesc, 8, self.verified);
        }
        // Compared with "none", not "", because that is the value the constructor gives an absent
        // auth.
        if (output.d(serialDesc) || !v12.i(self.auth, "none")) {
            output.n(serialDesc, 9, self.auth);
        }
        if (output.d(serialDesc) || self.registryName != null) {
            output.u(serialDesc, 10, d34.a, self.registryName);
        }
        if (output.d(serialDesc) || self.source != null) {
            output.u(serialDesc, 11, d34.a, self.source);
        }
        if (output.d(serialDesc) || self.apps != null) {
            // Uses the same lazily held serializer from slot 12 that decoding uses, so both
            // directions agree on the map's form.
            output.u(serialDesc, 12, (z52) serializerLazyArr[12].getValue(), self.apps);
        }
        if (output.d(serialDesc) || self.recommended != null) {
            output.u(serialDesc, 13, nt.a, self.recommended);
        }
        if (output.d(serialDesc) || self.recommenders != null) {
            output.u(serialDesc, 14, (z52) serializerLazyArr[14].getValue(), self.recommenders);
        }
        if (output.d(serialDesc) || self.installed != null) {
            output.u(serialDesc, 15, nt.a, self.installed);
        }
        if (output.d(serialDesc) || self.authLabel != null) {
            output.u(serialDesc, 16, d34.a, self.authLabel);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Reference-equal objects return true at once. Otherwise all seventeen fields are compared
        // in declaration order, with v12.i for objects and != for verified, stopping at the first
        // mismatch.
        if (this != other) {
            if (!(other instanceof MarketItem)) {
                return false;
            }
            MarketItem that = (MarketItem) other;
            if (!v12.i(this.id, that.id)) {
                return false;
            }
            if (!v12.i(this.kind, that.kind)) {
                return false;
            }
            if (!v12.i(this.title, that.title)) {
                return false;
            }
            if (!v12.i(this.tagline, that.tagline)) {
                return false;
            }
            if (!v12.i(this.description, that.description)) {
                return false;
            }
            if (!v12.i(this.website, that.website)) {
                return false;
            }
            if (!v12.i(this.category, that.category)) {
                return false;
            }
            if (!v12.i(this.publisher, that.publisher)) {
                return false;
            }
            if (this.verified != that.verified) {
                return false;
            }
            if (!v12.i(this.auth, that.auth)) {
                return false;
            }
            if (!v12.i(this.registryName, that.registryName)) {
                return false;
            }
            if (!v12.i(this.source, that.source)) {
                return false;
            }
            if (!v12.i(this.apps, that.apps)) {
                return false;
            }
            if (!v12.i(this.recommended, that.recommended)) {
                return false;
            }
            if (!v12.i(this.recommenders, that.recommenders)) {
                return false;
            }
            if (!v12.i(this.installed, that.installed)) {
                return false;
            }
            if (!v12.i(this.authLabel, that.authLabel)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires id, kind, title, tagline, description, category, publisher and auth to be
        // non-null, since they are dereferenced directly. Nullable fields count as 0. The fields
        // are folded with multiplier 31 in the same order equals checks them.
        int result = this.id.hashCode();
        int result2 = (((((((result * 31) + this.kind.hashCode()) * 31) + this.title.hashCode()) * 31) + this.tagline.hashCode()) * 31) + this.description.hashCode();
        int result3 = ((((((((((result2 * 31) + (this.website == null ? 0 : this.website.hashCode())) * 31) + this.category.hashCode()) * 31) + this.publisher.hashCode()) * 31) + Boolean.hashCode(this.verified)) * 31) + this.auth.hashCode()) * 31;
        int result4 = (((((((((((result3 + (this.registryName == null ? 0 : this.registryName.hashCode())) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.apps == null ? 0 : this.apps.hashCode())) * 31) + (this.recommended == null ? 0 : this.recommended.hashCode())) * 31) + (this.recommenders == null ? 0 : this.recommenders.hashCode())) * 31) + (this.installed == null ? 0 : this.installed.hashCode())) * 31;
        return result4 + (this.authLabel != null ? this.authLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String kind = this.kind;
        String title = this.title;
        String tagline = this.tagline;
        String description = this.description;
        String website = this.website;
        String category = this.category;
        String publisher = this.publisher;
        boolean verified = this.verified;
        String auth = this.auth;
        String registryName = this.registryName;
        String source = this.source;
        Map<String, List<String>> apps = this.apps;
        Boolean recommended = this.recommended;
        List<String> recommenders = this.recommenders;
        Boolean installed = this.installed;
        String authLabel = this.authLabel;
        // Null fields print as the text null, and apps and recommenders print through their own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("MarketItem(id=");
        sb.append(id);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", title=");
        sb.append(title);
        sb.append(", tagline=");
        sb.append(tagline);
        sb.append(", description=");
        sb.append(description);
        sb.append(", website=");
        sb.append(website);
        sb.append(", category=");
        sb.append(category);
        sb.append(", publisher=");
        sb.append(publisher);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(", auth=");
        sb.append(auth);
        sb.append(", registryName=");
        sb.append(registryName);
        sb.append(", source=");
        sb.append(source);
        sb.append(", apps=");
        sb.append(apps);
        sb.append(", recommended=");
        sb.append(recommended);
        sb.append(", recommenders=");
        sb.append(recommenders);
        sb.append(", installed=");
        sb.append(installed);
        sb.append(", authLabel=");
        sb.append(authLabel);
        sb.append(")");
        return sb.toString();
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Null when element 12 was absent during decoding.
     */
    public final Map<String, List<String>> getApps() {
        return this.apps;
    }

    public final Boolean getRecommended() {
        return this.recommended;
    }

    public final List<String> getRecommenders() {
        return this.recommenders;
    }

    /**
     * Null when element 15 was absent, as opposed to an explicit false.
     */
    public final Boolean getInstalled() {
        return this.installed;
    }

    /**
     * Returns null unless kind matches "app". The connector id is registryName when set, otherwise
     * id. The installed argument is v12.i(installed, Boolean.TRUE).
     */
    public final MarketConnector getConnector() {
        if (!v12.i(this.kind, "app")) {
            return null;
        }
        String registryName = this.registryName;
        String id = registryName == null ? this.id : registryName;
        String tagline = this.tagline;
        // Example: tagline "" and description "Sync files" give summary "Sync files". If both are
        // "", summary is "" and subtitle becomes null.
        String summary = tagline.length() == 0 ? this.description : tagline;
        String subtitle = summary.length() == 0 ? null : summary;
        String title = this.title;
        String website = this.website;
        return new MarketConnector(id, title, subtitle, website, v12.i(this.installed, Boolean.TRUE), this.authLabel);
    }

    /**
     * Returns null unless kind matches "skill". The skill id is source when set, otherwise id.
     */
    public final MarketSkill getSkill() {
        if (!v12.i(this.kind, "skill")) {
            return null;
        }
        String source = this.source;
        String id = source == null ? this.id : source;
        String tagline = this.tagline;
        // Falls back to description only when tagline is empty. Unlike getConnector, an empty
        // result stays "" and is not turned into null.
        String desc = tagline.length() == 0 ? this.description : tagline;
        return new MarketSkill(id, this.title, desc, v12.i(this.installed, Boolean.TRUE));
    }
}
