package unnamed;

public final class SingleIndexMatcher implements TextMatcher {
  public final int index;
  /**
   * Both stay -1 until a span containing the index is seen.
   */
  public int matchStart = -1;
  public int matchEnd = -1;

  public SingleIndexMatcher(int i) {
    this.index = i;
  }

  @Override
  public final Object getValue() {
    return this;
  }

  /* Records the span that contains the index and stops; keeps going while spans end at or before it. */
  @Override
  public final boolean matchAt(CharSequence charSequence, int i, int i2, MatchContext matchContext) {
    int i3 = this.index;
    // Spans are start-inclusive and end-exclusive. With index 5, span [5,8) matches and stops the
    // walk, while [2,5) doesn't and the walk continues.
    if (i <= i3 && i3 < i2) {
      this.matchStart = i;
      this.matchEnd = i2;
      return false;
    } else if (i2 <= i3) {
      return true;
    } else {
      return false;
    }
  }
}
