/*
 * Wraps another CameraInfoHolder and answers every interface call by forwarding it unchanged to
 * delegate and returning its result as is. Most forwarding methods are final. The seven non-final
 * ones are the only answers a subclass can change; everything else always comes from the wrapped
 * object.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class DelegatingCameraCharacteristics implements CameraInfoHolder {
    /**
     * Receives every forwarded call. It is set once in the constructor and never replaced, with no
     * null check, so a null delegate throws NullPointerException only at the first call made
     * through the wrapper.
     */
    public final CameraInfoHolder delegate;

    public DelegatingCameraCharacteristics(CameraInfoHolder characteristicsCompat) {
        this.delegate = characteristicsCompat;
    }

    @Override
    public boolean isCapturing() {
        return this.delegate.isCapturing();
    }

    @Override
    public final void registerCallback(CaptureCallback captureCallback) {
        this.delegate.registerCallback(captureCallback);
    }

    @Override
    public final Set getKeys() {
        return this.delegate.getKeys();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final CameraController getController() {
        return this.delegate.getController();
    }

    @Override
    public int getId() {
        return this.delegate.getId();
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public CameraInfoHolder getImplementation() {
        // The result comes from the wrapped object, not this wrapper, unless a subclass overrides
        // this method.
        return this.delegate.getImplementation();
    }

    @Override
    public final String getTag() {
        return this.delegate.getTag();
    }

    @Override
    public int getValue(int i10) {
        return this.delegate.getValue(i10);
    }

    @Override
    public final Object getOwner() {
        return this.delegate.getOwner();
    }

    @Override
    public boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final void addListener(Executor executor, ItemCompletionHandler listener) {
        // Registration happens on the delegate itself; this class keeps no record of its own of
        // listeners or callbacks.
        this.delegate.addListener(executor, listener);
    }

    @Override
    public final QuirkRegistry getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final List getItems(int i10) {
        return this.delegate.getItems(i10);
    }

    @Override
    public final Rect getBounds() {
        return this.delegate.getBounds();
    }

    @Override
    public final Set getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final void setListener(ParamsSource paramsSource) {
        this.delegate.setListener(paramsSource);
    }

    @Override
    public final Set getFlags() {
        return this.delegate.getFlags();
    }
}
