package unnamed;

/** A node told when it is reused, deactivated or released (Compose's ComposeNodeLifecycleCallback). */
public interface NodeLifecycleCallback extends androidx.compose.runtime.ComposeNodeLifecycleCallback {
}
