package unnamed;

/** The camera could not be reached while a configuration was checked (CameraAccessExceptionCompat). */
public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message) {
        super(message);
    }
}
