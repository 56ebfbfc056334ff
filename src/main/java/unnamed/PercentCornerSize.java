package unnamed;

/**
 * A corner size given as a percent of the shape size.
 */
public final class PercentCornerSize implements CornerExtent {

  public final float percent;

  /**
   * @param percent the size of this corner, in the range of [0, 100].
   */
  public PercentCornerSize(float percent) {
    this.percent = percent;
    // The value is stored before the range check reports it.
    if (percent < 0 || percent > 100) {
      Logger2.fail("The percent should be in the range of [0, 100]");
    }
  }

  @Override
  public final float toPx(long shapeSize, Callbacks density) {
    float shapeDimen = SizeMath.dimension(shapeSize);
    // For example, 25 percent of a dimension of 200 gives 50.
    return (percent / 100.0f) * shapeDimen;
  }

  @Override
  public final boolean equals(Object other) {
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Float.hashCode.
    return (this == other)
        || ((other instanceof PercentCornerSize) && Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0);
  }

  @Override
  public final int hashCode() {
    return (Float.hashCode(percent));
  }

  @Override
  public final String toString() {
    return "CornerSize(size = " + percent + "%)";
  }
}
