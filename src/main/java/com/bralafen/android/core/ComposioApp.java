/*
 * An immutable record for an app entry: a required slug and name, plus an optional description,
 * logo and connection state, compared by value. The two-argument constructor leaves the optional
 * fields null. The bitmask constructor used by the serializer enforces the two required fields.
 * write$Self$BralafenAndroid_core writes the required pair and omits each null optional field
 * unless output.d(serialDesc) is true, so a null reads back as null through the bitmask.
 */
package com.bralafen.android.core;

import unnamed.d34;
import unnamed.g02;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = ComposioApp$$serializer.class)
public final class ComposioApp {
    public final static ComposioApp$Companion Companion = new ComposioApp$Companion();
    private final String slug;
    private final String name;
    private final String description;
    private final String logo;
    /**
     * Null when no connection state is held; it is serialized at index 4 through
     * ComposioConnectionState's own serializer.
     */
    private final com.bralafen.android.core.ComposioConnectionState connection;

    @Override
    public final String toString() {
        return "ComposioApp(" +
                "slug=" +
                this.slug +
                ", name=" +
                this.name +
                ", description=" +
                this.description +
                ", logo=" +
                this.logo +
                ", connection=" +
                this.connection +
                ")";
    }

    @Override
    public final int hashCode() {
        // slug and name are hashed directly, while each of the three optional fields adds 0 when
        // it is null.
        int result = this.slug.hashCode() * 31 + this.name.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        result = result * 31 + (this.connection == null ? 0 : this.connection.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        sameType: {
            if (!(other instanceof ComposioApp)) break sameType;
            ComposioApp composioApp = (ComposioApp)other;
            // Fields are compared with v12.i in declaration order, and the first difference
            // returns false.
            if (!v12.i(this.slug, composioApp.slug)) return false;
            if (!v12.i(this.name, composioApp.name)) return false;
            if (!v12.i(this.description, composioApp.description)) return false;
            if (!v12.i(this.logo, composioApp.logo)) return false;
            if (!v12.i(this.connection, composioApp.connection)) return false;
            return true;
        }
        return false;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * Leaves description, logo and connection null, the same state that a payload without those
     * keys decodes to.
     */
    public ComposioApp(String slug, String name) {
        this.slug = slug;
        this.name = name;
        this.description = null;
        this.logo = null;
        this.connection = null;
    }

    public ComposioApp(int seen, String slug, String name, String description, String logo, com.bralafen.android.core.ComposioConnectionState connection) {
        // Mask 3 covers bit 1 for slug and bit 2 for name. With seen = 1, name is absent and
        // construction stops at g02.H.
        if (3 != (seen & 3)) {
            g02.H(seen, 3, ComposioApp$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        this.name = name;
        // An optional value is kept only when its bit is set: bit 4 for description, 8 for logo
        // and 16 for connection.
        this.description = (seen & 4) == 0 ? null : description;
        this.logo = (seen & 8) == 0 ? null : logo;
        this.connection = (seen & 16) == 0 ? null : connection;
    }

    public static final void write$Self$BralafenAndroid_core(ComposioApp self, yi0 output, ut3 serialDesc) {
        output.n(serialDesc, 0, self.slug);
        output.n(serialDesc, 1, self.name);
        // Each optional field is skipped when it is null, unless output.d(serialDesc) is true.
        if (output.d(serialDesc) || self.description != null) {
            output.u(serialDesc, 2, d34.a, self.description);
        }
        if (output.d(serialDesc) || self.logo != null) {
            output.u(serialDesc, 3, d34.a, self.logo);
        }
        if (output.d(serialDesc) || self.connection != null) {
            output.u(serialDesc, 4, ComposioConnectionState.Companion.serializer(), self.connection);
        }
    }
}
