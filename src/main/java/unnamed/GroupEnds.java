package unnamed;

/** The groups a composable closes on its way out (BoxLayout.endGroups). */
public final class GroupEnds {
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        BoxLayout.endGroups(composer, first, second, third);
    }

    private GroupEnds() {
    }
}
