/*
 * Callbacks that also expose a layout direction and whether it is right-to-left.
 */
package unnamed;

public interface LayoutScope extends Callbacks {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
