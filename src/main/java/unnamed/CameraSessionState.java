/*
 * Keeps one camera screen's state. Most values sit in Compose MutableState holders, while
 * cameraConfig, cameraInfo, activeSession, lastUpdateTime, isPreviewEnabled, zoomController and
 * onStateChanged are plain fields. The constructor sets the defaults: every flag false except
 * analysis, zoom 0, no crop rectangle and no flash, with focus point and pan offset both at
 * PackedRange.DEFAULT. Getters cast the held value back to its type. The two setters box a raw
 * packed long into a PackedRange before storing it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CameraSessionState {
    public FeatureGroupInput cameraConfig;
    public final ScopeUpdateRecord cameraFactory;
    public Source cameraInfo;
    /**
     * May be null or detached; getReadySession filters out both cases.
     */
    public LayoutCoords activeSession;
    public final MutableState cropRect;
    public final MutableState flashMode;
    public final MutableState focusPoint;
    public final BinaryBitmapSource imageCaptureState;
    public final MutableState isAnalysisEnabled;
    public final MutableState isCapturing;
    public final MutableState isExposureLocked;
    public final MutableState isMuted;
    public boolean isPreviewEnabled;
    public final MutableState isPaused;
    public final MutableState isRecording;
    public final MutableState isStarted;
    public final MutableState isTorchOn;
    public long lastUpdateTime;
    public final KeyboardController lifecycleOwner;
    public SingleArgFunction onStateChanged;
    public final MutableState panOffset;
    public final TextEventCallback resetListener;
    public final androidx.compose.ui.graphics.Paint scope;
    public final TextEventCallback startListener;
    public final TextEventCallback stopListener;
    public final KeyboardActionHandler surfaceProvider;
    public ChangeDispatcher zoomController;
    public final MutableState zoomRatio;

    public final FlashMode getFlashMode() {
        return (FlashMode) this.flashMode.getValue();
    }

    /**
     * Unboxes the held Boolean, so a null stored in isStarted would throw here; the constructor
     * starts it at false.
     */
    public final boolean isStarted() {
        return (Boolean) this.isStarted.getValue();
    }

    /**
     * Returns activeSession only when it exists and reports isAttached, otherwise null, so callers
     * must handle a missing or detached session.
     */
    public final LayoutCoords getReadySession() {
        LayoutCoords session = this.activeSession;
        if (session != null && session.isAttached()) {
            return session;
        }
        return null;
    }

    /**
     * Can return null, because the crop rectangle state starts empty and stays so until a
     * CropBounds is stored.
     */
    public final CropBounds getCropRect() {
        return (CropBounds) this.cropRect.getValue();
    }

    /**
     * Wraps the packed long in a new PackedRange so the state holds the boxed type that readers
     * cast to; setFocusPoint does the same for the focus point.
     */
    public final void setPanOffset(long offset) {
        PackedRange packedRange = new PackedRange(offset);
        this.panOffset.setValue(packedRange);
    }

    public final void setFocusPoint(long offset) {
        PackedRange packedRange = new PackedRange(offset);
        this.focusPoint.setValue(packedRange);
    }

    public CameraSessionState(FeatureGroupInput initialConfig, ScopeUpdateRecord cameraFactory2, KeyboardController lifecycleOwner2) {
        this.cameraConfig = initialConfig;
        this.cameraFactory = cameraFactory2;
        this.lifecycleOwner = lifecycleOwner2;
        // The image capture source is built with tag 24, then given an annotated string at the
        // default packed range and an event reading that string's range, so both start from the
        // same source and range.
        BinaryBitmapSource binaryBitmapSource = new BinaryBitmapSource((byte) 24);
        Source it = SourceDefaults.INSTANCE;
        long packedValue = PackedRange.DEFAULT;
        AnnotatedString2 annotatedString2 = new AnnotatedString2(it, packedValue, null);
        binaryBitmapSource.annotated = annotatedString2;
        Event event = new Event(it, annotatedString2.range);
        binaryBitmapSource.event = event;
        this.imageCaptureState = binaryBitmapSource;
        Boolean falseValue = Boolean.FALSE;
        this.isStarted = ComposeHelpers.createMutableState(falseValue);
        ZoomRatio zoomRatio = new ZoomRatio(0.0f);
        this.zoomRatio = ComposeHelpers.createMutableState(zoomRatio);
        this.cropRect = ComposeHelpers.createMutableState(null);
        this.flashMode = ComposeHelpers.createMutableState(FlashMode.None);
        this.isTorchOn = ComposeHelpers.createMutableState(falseValue);
        this.isRecording = ComposeHelpers.createMutableState(falseValue);
        this.isMuted = ComposeHelpers.createMutableState(falseValue);
        this.isCapturing = ComposeHelpers.createMutableState(falseValue);
        // A plain boolean rather than observable state, unlike the other flags; it starts true.
        this.isPreviewEnabled = true;
        // Analysis is the only MutableState flag that starts true.
        this.isAnalysisEnabled = ComposeHelpers.createMutableState(Boolean.TRUE);
        this.surfaceProvider = new KeyboardActionHandler(lifecycleOwner2);
        this.isPaused = ComposeHelpers.createMutableState(falseValue);
        this.isExposureLocked = ComposeHelpers.createMutableState(falseValue);
        this.onStateChanged = new SwitchLambda2((byte) 22);
        // The three listeners share this instance and differ only in their byte tag, 1, 2 or 3.
        this.startListener = new TextEventCallback(this, (byte) 1);
        this.stopListener = new TextEventCallback(this, (byte) 2);
        this.resetListener = new TextEventCallback(this, (byte) 3);
        this.scope = ScopeFactory.createScope();
        this.lastUpdateTime = PackedDefaults.UNSET;
        // Focus point and pan offset get separate PackedRange objects holding the same default
        // value as the image capture source's range.
        PackedRange packedRange = new PackedRange(packedValue);
        this.focusPoint = ComposeHelpers.createMutableState(packedRange);
        PackedRange packedRange2 = new PackedRange(packedValue);
        this.panOffset = ComposeHelpers.createMutableState(packedRange2);
    }
}
