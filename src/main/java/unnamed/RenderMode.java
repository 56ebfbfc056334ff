/*
 * Lists two render modes; compatible is true only for COMPATIBLE, built from 1.
 */
package unnamed;

public enum RenderMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final boolean compatible;

    RenderMode(int i) {
        this.compatible = i != 0;
    }
}
