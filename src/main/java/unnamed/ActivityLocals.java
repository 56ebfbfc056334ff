package unnamed;

/** Compose's LocalActivity (activity-compose) under this holder's name; null outside an activity. */
public final class ActivityLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal activity = androidx.activity.compose.LocalActivityKt.getLocalActivity();

    private ActivityLocals() {
    }
}
