/*
 * Immutable holder that groups a leading, a middle and a trailing part so they travel as one
 * value.
 */
package unnamed;

public final class ServiceBundle {
  public final LeadingPart first;
  public final MiddlePart second;
  public final TrailingPart third;

  public ServiceBundle(LeadingPart first, MiddlePart second, TrailingPart third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
