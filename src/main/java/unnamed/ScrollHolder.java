package unnamed;

/** Holds the scrollable's current metrics (SettingsLanguageLambda kind 12). */
public final class ScrollHolder {
    public ScrollMetrics metrics;
}
