/*
 * Holds a workspace path with a long usedAt value, which RecentWorkspace$$serializer stores as
 * fields 0 and 1. The constructor takes the decoder's bitmask of seen fields and rejects a record
 * missing either one; equality, hashing and text all use both fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = RecentWorkspace$$serializer.class)
public final class RecentWorkspace {
  public static final RecentWorkspace$Companion Companion;

  private final String path;

  private final long usedAt;

  public final String getPath() {
    return this.path;
  }

  /**
   * Writes in descriptor index order, path at 0 and then usedAt at 1, matching the indices
   * deserialize reads back.
   */
  public static final void write$Self$BralafenAndroid_core(final RecentWorkspace self, final ValueWriter output, final Descriptor serialDesc) {
    output.writeString(serialDesc, 0, self.path);
    output.writeLong(serialDesc, 1, self.usedAt);
  }

  /**
   * seen1 is a bitmask from deserialize; for example, 1 (path only) fails the check, while 3
   * passes.
   */
  public RecentWorkspace(final long usedAt, final int seen1, final String path) {
    super();
    // Both fields (bits 0 and 1) are required.
    if(3 != (seen1 & 3)) {
      TextField.throwMissingFields(seen1, 3, RecentWorkspace$$serializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.path = path;
    this.usedAt = usedAt;
  }

  @Override
  public final boolean equals(final Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof RecentWorkspace)) {
      return false;
    }

    if(!Objects2.areEqual(this.path, ((RecentWorkspace)other).path)) {
      return false;
    }

    return this.usedAt == ((RecentWorkspace)other).usedAt;
  }

  @Override
  public final int hashCode() {
    // Combines as 31 times the path hash plus the usedAt hash; a path hash of 2 with usedAt 5
    // gives 62 + 5 = 67.
    int v = this.path.hashCode() * 0x1F;
    return Long.hashCode(this.usedAt) + v;
  }

  @Override
  public final String toString() {
    return "RecentWorkspace(path=" + this.path + ", usedAt=" + this.usedAt + ")";
  }

  static {
    Companion = new RecentWorkspace$Companion();
  }
}
