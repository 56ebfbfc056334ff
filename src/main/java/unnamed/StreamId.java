/*
 * Wraps an int stream id. Equality and hashing go by that int, and toString goes through describe.
 */
package unnamed;

public final class StreamId {
  public final int value;

  public StreamId(int value) {
    this.value = value;
  }

  /**
   * Builds the text from the "Stream-" prefix and the value through Helpers.concatInt.
   */
  public static String describe(int value) {
    return Helpers.concatInt(value, "Stream-");
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof StreamId && value == ((StreamId) other).value;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public final String toString() {
    return String.valueOf(describe(this.value));
  }
}
