/*
 * Immutable description of a connector with eight serialized values: two required strings, three
 * optional strings, an installed flag, a list of InstallOption and an optional auth label. The
 * mask constructor is used by MarketConnector$$serializer and enforces which values had to be
 * present. write$Self$BralafenAndroid_core is the matching writer and leaves out optional values
 * that are still at their defaults. The six-argument constructor builds instances directly.
 * equals, hashCode and toString cover all eight fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.SerializerProvider;
import unnamed.au0;
import unnamed.d34;
import unnamed.g02;
import unnamed.g43;
import unnamed.g71;
import unnamed.gb2;
import unnamed.qp0;
import unnamed.s50;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = MarketConnector$$serializer.class)
public final class MarketConnector {
    public static final MarketConnector$Companion Companion = new MarketConnector$Companion();
    static final w82[] $childSerializers;
    private final String name;
    private final String title;
    private final String description;
    private final String version;
    private final String website;
    private final boolean installed;
    private final List<InstallOption> options;
    private final String authLabel;

    static {
        // Only index 6, the options list, needs an entry here. The other slots stay null because
        // MarketConnector$$serializer names their serializers directly.
        $childSerializers = new w82[] { null, null, null, null, null, null, au0.Q(gb2.PUBLICATION, new SerializerProvider((byte)12)), null };
    }

    /**
     * Bit i of seen marks element i as read. 0x43 = 67 covers bits 0, 1 and 6, so name, title and
     * options are mandatory. With seen = 0x47 the check passes and description is kept, while
     * version, website, installed and authLabel fall back to null or false.
     */
    public MarketConnector(final int seen, final String name, final String title, final String description, final String version, final String website, final boolean installed, final List options, final String authLabel) {
        // If any required bit is missing, the descriptor is passed to g02.H, and throw null makes
        // sure construction cannot finish.
        if (67 != (seen & 0x43)) {
            g02.H(seen, 67, MarketConnector$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.title = title;
        // An unset bit overrides whatever value was passed in, so these defaults must match the
        // conditions in write$Self$BralafenAndroid_core.
        if ((seen & 0x4) == 0x0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if ((seen & 0x8) == 0x0) {
            this.version = null;
        }
        else {
            this.version = version;
        }
        if ((seen & 0x10) == 0x0) {
            this.website = null;
        }
        else {
            this.website = website;
        }
        if ((seen & 0x20) == 0x0) {
            this.installed = false;
        }
        else {
            this.installed = installed;
        }
        this.options = options;
        if ((seen & 0x80) == 0x0) {
            this.authLabel = null;
            return;
        }
        this.authLabel = authLabel;
    }

    /**
     * name, title and options are always written. Each optional element is written only when it
     * differs from the value the mask constructor gives it when absent, or when valueWriter.d
     * returns true.
     */
    public static final void write$Self$BralafenAndroid_core(final MarketConnector marketConnector, final yi0 valueWriter, final ut3 serialDescriptor) {
        final String name = marketConnector.name;
        final String authLabel = marketConnector.authLabel;
        final boolean installed = marketConnector.installed;
        final String website = marketConnector.website;
        final String version = marketConnector.version;
        final String description = marketConnector.description;
        valueWriter.n(serialDescriptor, 0, name);
        valueWriter.n(serialDescriptor, 1, marketConnector.title);
        if (valueWriter.d(serialDescriptor) || description != null) {
            valueWriter.u(serialDescriptor, 2, d34.a, description);
        }
        if (valueWriter.d(serialDescriptor) || version != null) {
            valueWriter.u(serialDescriptor, 3, d34.a, version);
        }
        if (valueWriter.d(serialDescriptor) || website != null) {
            valueWriter.u(serialDescriptor, 4, d34.a, website);
        }
        // The default for installed is false, so only a true value triggers a write here, unless
        // the d check passes.
        if (valueWriter.d(serialDescriptor) || installed) {
            valueWriter.o(serialDescriptor, 5, installed);
        }
        valueWriter.r(serialDescriptor, 6, (z52)MarketConnector.$childSerializers[6].getValue(), marketConnector.options);
        if (valueWriter.d(serialDescriptor) || authLabel != null) {
            valueWriter.u(serialDescriptor, 7, d34.a, authLabel);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketConnector)) {
            return false;
        }
        final MarketConnector marketConnector = (MarketConnector)o;
        // Compares all eight fields, using v12.i for each reference field and == for installed.
        // This must stay consistent with hashCode.
        return v12.i(this.name, marketConnector.name) && v12.i(this.title, marketConnector.title) && v12.i(this.description, marketConnector.description) && v12.i(this.version, marketConnector.version) && v12.i(this.website, marketConnector.website) && this.installed == marketConnector.installed && v12.i(this.options, marketConnector.options) && v12.i(this.authLabel, marketConnector.authLabel);
    }

    public final String getAuthLabel() {
        return this.authLabel;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getInstalled() {
        return this.installed;
    }

    public final String getName() {
        return this.name;
    }

    public final List<InstallOption> getOptions() {
        return this.options;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWebsite() {
        return this.website;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, using the multiply-by-31 scheme. name
        // is hashed without a null check, so it is expected to be non-null, and each nullable
        // string adds 0 when it is null.
        final int d = g43.d(this.title, this.name.hashCode() * 31, 31);
        final String description = this.description;
        int hashCode = 0;
        int hashCode2;
        if (description == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = description.hashCode();
        }
        final String version = this.version;
        int hashCode3;
        if (version == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = version.hashCode();
        }
        final String website = this.website;
        if (website != null) {
            hashCode = website.hashCode();
        }
        // Adds the three optional strings, then installed through g43.b and options through qp0.c,
        // and finally authLabel.
        final int c = qp0.c(this.options, g43.b((((d + hashCode2) * 31 + hashCode3) * 31 + hashCode) * 31, 31, this.installed), 31);
        final String authLabel = this.authLabel;
        int hashCode4;
        if (authLabel == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = authLabel.hashCode();
        }
        return c + hashCode4;
    }

    @Override
    public final String toString() {
        // The literal fragments give the format MarketConnector(name=..., title=...,
        // description=..., version=..., website=..., installed=..., options=..., authLabel=...).
        final StringBuilder u = qp0.u("MarketConnector(name=", this.name, ", title=", this.title, ", description=");
        s50.x(u, this.description, ", version=", this.version, ", website=");
        u.append(this.website);
        u.append(", installed=");
        u.append(this.installed);
        u.append(", options=");
        u.append(this.options);
        u.append(", authLabel=");
        u.append(this.authLabel);
        u.append(")");
        return u.toString();
    }

    /**
     * Passing null for name or title throws NullPointerException at the getClass calls. Instances
     * made this way always have a null version and options set to g71.U.
     */
    public MarketConnector(final String name, final String title, final String description, final String website, final boolean installed, final String authLabel) {
        name.getClass();
        title.getClass();
        this.name = name;
        this.title = title;
        this.description = description;
        this.version = null;
        this.website = website;
        this.installed = installed;
        this.options = g71.U;
        this.authLabel = authLabel;
    }
}
