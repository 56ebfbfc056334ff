/*
 * Holds a path, an optional parent, a git flag, child dirs, and optional recent workspaces and
 * ancestors. Decoded data enters through the mask-checked constructor.
 * write$Self$BralafenAndroid_core writes the fields back and omits optional fields that are still
 * at their defaults, so a later read restores the same values. equals, hashCode and toString all
 * cover the same six fields.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.SerializerInitializer;
import unnamed.au0;
import unnamed.d34;
import unnamed.g02;
import unnamed.gb2;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = DirListing$$serializer.class)
public final class DirListing {

    public static final DirListing$Companion Companion = new DirListing$Companion();

    // Lazily created serializers for the list fields (indices 3, 4 and 5)
    static final w82[] $childSerializers;

    private final List<DirItem> ancestors;
    private final List<RecentWorkspace> recent;
    private final boolean isGit;
    private final String parent;
    private final String path;
    private final List<DirItem> dirs;

    static {
        SerializerInitializer dirsInitializer = new SerializerInitializer((byte) 15);
        gb2 mode = gb2.PUBLICATION;
        // Slots 0 to 2 stay null because only indices 3 to 5 are ever read with getValue, both
        // here and in DirListing$$serializer.
        $childSerializers = new w82[]{null, null, null, au0.Q(mode, dirsInitializer),
                au0.Q(mode, new SerializerInitializer((byte) 16)),
                au0.Q(mode, new SerializerInitializer((byte) 17))};
    }

    /**
     * Only values whose mask bit is set are kept. An absent parent, recent or ancestors becomes
     * null, and an absent isGit becomes false, whatever argument was passed. Example: mask 0x0B
     * keeps path, parent and dirs, and ignores the isGit, recent and ancestors arguments.
     */
    public DirListing(int seenMask, String path, String parent, boolean isGit, List dirs, List recent, List ancestors) {
        // path (bit 0) and dirs (bit 3) are required
        if (9 != (seenMask & 9)) {
            // Example: mask 0x01 (path only) gives 1 & 9 = 1, so this branch runs and the
            // constructor does not complete.
            g02.H(seenMask, 9, DirListing$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.path = path;
        if ((seenMask & 2) == 0) {
            this.parent = null;
        } else {
            this.parent = parent;
        }
        if ((seenMask & 4) == 0) {
            this.isGit = false;
        } else {
            this.isGit = isGit;
        }
        this.dirs = dirs;
        if ((seenMask & 0x10) == 0) {
            this.recent = null;
        } else {
            this.recent = recent;
        }
        if ((seenMask & 0x20) == 0) {
            this.ancestors = null;
        } else {
            this.ancestors = ancestors;
        }
    }

    public static final void write$Self$BralafenAndroid_core(DirListing self, yi0 dataWriter, ut3 serialDescriptor) {
        String path = self.path;
        List<DirItem> ancestors = self.ancestors;
        List<RecentWorkspace> recent = self.recent;
        boolean isGit = self.isGit;
        String parent = self.parent;
        // path and dirs are written unconditionally, matching their required bits.
        dataWriter.n(serialDescriptor, 0, path);
        // Each optional field is written when d returns true or when it differs from the default
        // the constructor substitutes. A listing with a null parent, a false isGit, and null
        // recent and ancestors writes only elements 0 and 3, and it reads back with mask 9 and the
        // same values.
        if (dataWriter.d(serialDescriptor) || parent != null) {
            dataWriter.u(serialDescriptor, 1, d34.a, parent);
        }
        if (dataWriter.d(serialDescriptor) || isGit) {
            dataWriter.o(serialDescriptor, 2, isGit);
        }
        w82[] serializers = $childSerializers;
        dataWriter.r(serialDescriptor, 3, (z52) serializers[3].getValue(), self.dirs);
        if (dataWriter.d(serialDescriptor) || recent != null) {
            dataWriter.u(serialDescriptor, 4, (z52) serializers[4].getValue(), recent);
        }
        if (dataWriter.d(serialDescriptor) || ancestors != null) {
            dataWriter.u(serialDescriptor, 5, (z52) serializers[5].getValue(), ancestors);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DirListing)) {
            return false;
        }
        DirListing other = (DirListing) object;
        // Fields are compared in descriptor order, and the method returns false at the first
        // mismatch.
        if (!v12.i(this.path, other.path)) {
            return false;
        }
        if (!v12.i(this.parent, other.parent)) {
            return false;
        }
        if (this.isGit != other.isGit) {
            return false;
        }
        if (!v12.i(this.dirs, other.dirs)) {
            return false;
        }
        if (!v12.i(this.recent, other.recent)) {
            return false;
        }
        return v12.i(this.ancestors, other.ancestors);
    }

    public final List<DirItem> getAncestors() {
        return this.ancestors;
    }

    public final List<DirItem> getDirs() {
        return this.dirs;
    }

    public final String getParent() {
        return this.parent;
    }

    public final String getPath() {
        return this.path;
    }

    public final List<RecentWorkspace> getRecent() {
        return this.recent;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with multiplier 31, using 0 for a null parent,
        // recent or ancestors. path and dirs are dereferenced without a check, so they must be
        // non-null. It uses the same six fields as equals, which keeps the two consistent.
        int n = 31 * this.path.hashCode();
        String parent = this.parent;
        n = ((n + (parent == null ? 0 : parent.hashCode())) * 31 + Boolean.hashCode(this.isGit)) * 31;
        n = (n + this.dirs.hashCode()) * 31;
        List<RecentWorkspace> recent = this.recent;
        n = (n + (recent == null ? 0 : recent.hashCode())) * 31;
        List<DirItem> ancestors = this.ancestors;
        return n + (ancestors != null ? ancestors.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DirListing(path=" + this.path + ", parent=" + this.parent + ", isGit=" + this.isGit + ", dirs=" + this.dirs + ", recent=" + this.recent + ", ancestors=" + this.ancestors + ")";
    }
}
