/*
 * Camera characteristics wrapper around a CameraInfoHolder: the closed and ready checks go to the
 * inherited cameraInfoImpl, while capture state and getImplementation use the holder kept here.
 */
package unnamed;

public final class DelegatingImplementation extends DelegatingCameraCharacteristics {
    public final CameraInfoHolder implementation;
    public final Settings2 settings;

    public DelegatingImplementation(CameraInfoHolder implementation, Settings2 settings) {
        super(implementation);
        this.implementation = implementation;
        this.settings = settings;
        // Refreshes settings first so the two reads that follow, each defaulting to false, see
        // current values.
        settings.refresh();
        ((Boolean) settings.get(Settings2.firstKey, false)).booleanValue();
        ((Boolean) settings.get(Settings2.secondKey, false)).booleanValue();
    }

    @Override
    public boolean isClosed() {
        return this.cameraInfoImpl.isClosed();
    }

    @Override
    public boolean isReady() {
        return this.cameraInfoImpl.isReady();
    }

    @Override
    public CameraInfoHolder getImplementation() {
        return this.implementation;
    }

    @Override
    public boolean isCapturing() {
        return this.implementation.isCapturing();
    }
}
