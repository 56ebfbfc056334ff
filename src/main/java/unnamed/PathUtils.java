/*
 * Static helpers for Android graphics paths: throwing IllegalStateException, wrapping a new Path
 * in a PathHolder, and mapping a WindingDirection to Path.Direction.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final PathHolder createPathHolder() {
        return new PathHolder(new Path());
    }

    public static final Path.Direction toPathDirection(WindingDirection direction) {
        // Ordinal 0 maps to CCW and ordinal 1 to CW. Any other ordinal goes to Logger.unreachable
        // and returns null.
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Path.Direction.CW;
            }
            Logger.unreachable();
            return null;
        }
        return Path.Direction.CCW;
    }
}
