package unnamed;

/** A listener of CameraX's rotation provider: told the new rotation (a Surface.ROTATION_* value). */
public interface RotationListener {
    void onRotation(int rotation);
}
