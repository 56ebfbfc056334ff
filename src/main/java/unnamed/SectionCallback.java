package unnamed;

/** The callback ScreenContentLambda3 kind 3 hands, with the work sections, to its card's rows (only cast and compared there). */
public interface SectionCallback {
}
