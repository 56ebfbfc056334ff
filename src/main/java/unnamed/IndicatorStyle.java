/*
 * Two indicator styles, Circular and Continuous; the constructor does nothing.
 */
package unnamed;

public enum IndicatorStyle {
    Circular,
    Continuous;

    private IndicatorStyle() {
    }
}
