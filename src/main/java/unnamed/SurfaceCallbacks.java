/*
 * Declares the callbacks a surface user receives over the surface's life, from attaching and
 * configuring it, through swapping, resizing and pausing it, to detaching and releasing it.
 */
package unnamed;

public interface SurfaceCallbacks {
    void attach(SurfaceHandle surface, SurfaceOwner owner, SurfaceLayout layout, SurfaceScope scope);

    void detach();

    void replace(SurfaceHandle previous, SurfaceHandle replacement);

    void pause();

    void configure(SurfaceHandle surface, SurfaceFormat format, SurfaceTransform transform, SurfaceAnchor anchor, SurfaceBounds first, SurfaceBounds second);

    void resume();

    void release();

    void updateBounds(SurfaceBounds bounds);
}
