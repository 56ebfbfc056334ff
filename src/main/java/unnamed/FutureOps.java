package unnamed;

/** The overlay root under the holder name ThemedStage kind 7 calls (R8 merged it here). */
public final class FutureOps {
    public static void showRoot(int changed, ComposableLambda content, Composer composer) {
        com.bralafen.android.design.OverlayKt.OverlayRoot(changed, content, composer);
    }

    private FutureOps() {
    }
}
