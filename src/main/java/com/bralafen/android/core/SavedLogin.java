/*
 * Holds a saved login record of id, site and username in final fields. Its constructor insists on
 * id and site and defaults username to an empty string. write$Self$BralafenAndroid_core mirrors
 * that default by skipping an empty username unless valueWriter.d(descriptor) is true, so an empty
 * username survives a write-then-read round trip.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.g02;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = SavedLogin$$serializer.class)
public final class SavedLogin {
    private final String id;
    public static final SavedLogin$Companion Companion = new SavedLogin$Companion();

    private final String site;
    private final String username;

    public SavedLogin(String id, String site, int seenMask, String username) {
        // id and site are required
        if (3 != (seenMask & 3)) {
            g02.H(seenMask, 3, SavedLogin$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.site = site;
        if ((seenMask & 4) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
    }

    public static final void write$Self$BralafenAndroid_core(SavedLogin savedLogin, yi0 valueWriter, ut3 serialDescriptor) {
        String id = savedLogin.id;
        String username = savedLogin.username;
        valueWriter.n(serialDescriptor, 0, id);
        valueWriter.n(serialDescriptor, 1, savedLogin.site);
        // Example: an empty username is normally left out and comes back as an empty string on
        // decoding. Any other value is always written.
        if (valueWriter.d(serialDescriptor) || !v12.i(username, "")) {
            valueWriter.n(serialDescriptor, 2, username);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedLogin)) {
            return false;
        }
        SavedLogin savedLogin = (SavedLogin) other;
        if (!v12.i(this.id, savedLogin.id)) {
            return false;
        }
        if (!v12.i(this.site, savedLogin.site)) {
            return false;
        }
        return v12.i(this.username, savedLogin.username);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSite() {
        return this.site;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() and username.hashCode() are called directly, so both must be non-null. An
        // absent username is never null here, because the constructor stores an empty string in
        // that case.
        return this.username.hashCode() + FormatKt.combineString(this.site, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(BoxLayout.buildFields("SavedLogin(id=", this.id, ", site=", this.site, ", username="), this.username, ")");
    }
}
