package unnamed;

/** The scope ScreenContentLambda3 kind 21 hands, with its content, to the backdrop (only cast there). */
public interface FrameScope {
}
