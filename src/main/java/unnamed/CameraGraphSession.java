package unnamed;

/** A camera graph session as its 3A update reads it (camera-pipe's CameraGraphSessionImpl): closed once, and its 3A controller. */
public class CameraGraphSession {
    public final CloseFlag closed = new CloseFlag();
    public Controller3A controller;
}
