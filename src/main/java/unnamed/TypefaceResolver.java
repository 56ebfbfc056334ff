package unnamed;

/** Resolves a typeface request to its typeface (SectionKey kind 10 resolves the request's default family). */
public interface TypefaceResolver {
    Result resolve(TypefaceRequest request);

    /** A resolved typeface. */
    final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
