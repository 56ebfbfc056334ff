package unnamed;

/** Which kind of CameraX use case an item is, as the feature-group rules ask. */
public final class UseCaseKinds {
    private UseCaseKinds() {
    }

    /** Whether the use case records video. */
    public static boolean isVideoCapture(UseCaseItem item) {
        return item instanceof VideoItem;
    }
}
