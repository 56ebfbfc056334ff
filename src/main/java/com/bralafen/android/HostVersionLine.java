/*
 * Immutable value describing the host's installed version line: the version text, a list of detail
 * lines, a warning flag, an optional accessory action and a noteworthy flag. A second constructor
 * fills warns and accessory from bits of a defaults mask and then hands all five values to the
 * main constructor. All five fields take part in equals, hashCode and toString, so two lines are
 * equal only when every part matches. The main constructor does no null checks, and a null
 * accessory is allowed.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.DataClassHelpers;
import unnamed.FormatKt;
import unnamed.Objects2;

/**
 * Line for the host's installed [version], with [detail] lines, a warning flag, an optional
 * [accessory] and a [noteworthy] flag.
 */
public final class HostVersionLine {
    private final String version;
    private final List<String> detail;
    private final boolean warns;
    private final HostVersionLine$Accessory accessory;
    private final boolean noteworthy;

    // Bit 4 of defaults selects the default for warns, bit 8 the default for accessory.
    public HostVersionLine(String version, List detail, boolean warns, boolean noteworthy, int defaults) {
        // With bit 4 set, warns becomes false whatever was passed. With bit 8 set, accessory
        // becomes null, and otherwise it is always the Updating singleton, because this
        // constructor takes no accessory argument. For example, defaults 12 gives warns false and
        // a null accessory, while defaults 0 keeps the passed warns and attaches Updating.
        this(version, detail, (defaults & 4) != 0 ? false : warns,
                (defaults & 8) != 0 ? null : HostVersionLine$Accessory$Updating.INSTANCE, noteworthy);
    }

    /**
     * Stores the values exactly as given. The detail list is kept by reference, so later changes
     * to it show in this line and in its hash.
     */
    public HostVersionLine(String version, List<String> detail, boolean warns, HostVersionLine$Accessory accessory,
            boolean noteworthy) {
        this.version = version;
        this.detail = detail;
        this.warns = warns;
        this.accessory = accessory;
        this.noteworthy = noteworthy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostVersionLine)) return false;
        HostVersionLine line = (HostVersionLine) other;
        return Objects2.areEqual(this.version, line.version) && Objects2.areEqual(this.detail, line.detail)
                && this.warns == line.warns && Objects2.areEqual(this.accessory, line.accessory)
                && this.noteworthy == line.noteworthy;
    }

    public final HostVersionLine$Accessory getAccessory() { return this.accessory; }

    public final List<String> getDetail() { return this.detail; }

    public final boolean getNoteworthy() { return this.noteworthy; }

    public final String getVersion() { return this.version; }

    public final boolean getWarns() { return this.warns; }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in declaration order: version, detail,
        // warns, accessory, noteworthy.
        int result = this.version.hashCode() * 31;
        int combined = FormatKt.combineHash(DataClassHelpers.addHash(this.detail, result, 31), 31, this.warns);
        HostVersionLine$Accessory accessory = this.accessory;
        // A null accessory adds 0, so a line without an accessory still gets a defined hash.
        int withAccessory = (combined + (accessory == null ? 0 : accessory.hashCode())) * 31;
        // noteworthy is added last, without a further multiply.
        return Boolean.hashCode(this.noteworthy) + withAccessory;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendAndClose(new StringBuilder("HostVersionLine(version=").append(this.version)
                .append(", detail=").append(this.detail).append(", warns=").append(this.warns)
                .append(", accessory=").append(this.accessory).append(", noteworthy="), this.noteworthy, ")");
    }
}
