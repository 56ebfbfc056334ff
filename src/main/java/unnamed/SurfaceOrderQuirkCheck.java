/*
 * Records once, at construction, whether the quirk registry holds SurfaceOrderQuirk.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkCheck {

    public final boolean hasSurfaceOrderQuirk = QuirkRegistry.instance.get(SurfaceOrderQuirk.class) != null;
}
