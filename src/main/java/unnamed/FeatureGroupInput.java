package unnamed;

/** The text layout delegate a legacy text field's state is built with (held, not read, by CameraSessionState). */
public interface FeatureGroupInput {
}
