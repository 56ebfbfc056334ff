package unnamed;

/** A recomposer's stages as it shuts down. */
public enum ShutdownStage {
    ShuttingDown,
    ShutDown
}
