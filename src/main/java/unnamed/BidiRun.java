/*
 * Immutable value for one text run: start and end offsets plus whether it runs right to left, with
 * equals, hashCode and toString all built from those three fields.
 */
package unnamed;

public final class BidiRun {
  public final boolean isRtl;
  public final int start;
  public final int end;

  public BidiRun(int i, int i2, boolean z) {
    this.start = i;
    this.end = i2;
    this.isRtl = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BidiRun)) {
      return false;
    }
    BidiRun bidiRun = (BidiRun) obj;
    if (this.start != bidiRun.start) {
      return false;
    }
    if (this.end != bidiRun.end) {
      return false;
    }
    if (this.isRtl != bidiRun.isRtl) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = Integer.hashCode(this.start) * 31;
    // Combines start, end and isRtl, so two runs that are equal by equals always get the same
    // hash.
    return Boolean.hashCode(this.isRtl) + Helpers.hashCombine(this.end, hashCode, 31);
  }

  @Override
  public final String toString() {
    return TextFormatting.formatWrapped(TextFormatting.formatFields("BidiRun(start=", this.start, ", end=", this.end, ", isRtl="), this.isRtl, ")");
  }
}
