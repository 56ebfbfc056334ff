/*
 * Holds the executor that runs camera work and the handler used for scheduling, and refuses a null
 * for either. Equality and hash code are built from both fields, so two configs with equal
 * executor and handler compare equal and hash alike.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor == null) {
            // If fail returns instead of throwing, throw null still raises a NullPointerException,
            // so construction never finishes with a null field.
            NullChecks.fail("Null cameraExecutor");
            throw null;
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            NullChecks.fail("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = handler;
    }

    public String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            return this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler);
        }
        return false;
    }

    public int hashCode() {
        // Mixes the executor hash with the constant 1000003 and then XORs in the handler hash; the
        // int multiplication wraps silently on overflow.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }
}
