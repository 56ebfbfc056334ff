/*
 * Action that, when run, reads ImageProcessingUtil.a and closes the CloseableResource given as the
 * constructor's second argument.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableAction implements ClosableAction {
    public final byte seed;
    public final CloseableResource closeable;

    public CloseableAction(final CloseableResource first, final CloseableResource closeable, final byte seed) {
        this.seed = seed;
        this.closeable = closeable;
    }

    @Override
    public final void run(final ClosableSourceWrapper closableSourceWrapper) throws Exception {
        // Zero and non-zero seeds take identical steps, and any exception thrown by close
        // propagates out of run.
        switch (seed) {
            default: {
                int i = ImageProcessingUtil.a;
                closeable.close();
                break;
            }
            case 0: {
                int i = ImageProcessingUtil.a;
                closeable.close();
                break;
            }
        }
    }
}
