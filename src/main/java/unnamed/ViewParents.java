package unnamed;

/** Kotlin's generateSequence(seed, next) under this holder's name. */
public final class ViewParents {
    public static kotlin.sequences.Sequence generate(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }

    private ViewParents() {
    }
}
