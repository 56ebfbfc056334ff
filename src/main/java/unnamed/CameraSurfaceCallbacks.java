package unnamed;

/**
 * Compose's PlatformTextInputService as an input session hands it edits: the platform side gets
 * the value before and after each change (updateState(oldValue, newValue)).
 */
public interface CameraSurfaceCallbacks {
    void bindSurfaces(AnnotatedString2 oldValue, AnnotatedString2 newValue);
}
