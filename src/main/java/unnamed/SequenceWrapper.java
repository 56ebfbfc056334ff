package unnamed;

import java.util.Iterator;

/**
 * Kotlin's lazy sequence steps: (kind, predicate, source) is filter(predicate) (FilteringSequence,
 * kind 0 keeps the matches), (source, transform) is map(transform) (TransformingSequence).
 */
public final class SequenceWrapper implements kotlin.sequences.Sequence {
    private final kotlin.sequences.Sequence steps;

    public SequenceWrapper(byte kind, Object predicate, kotlin.sequences.Sequence source) {
        this.steps = kind == 0 ? kotlin.sequences.SequencesKt.filter(source, (kotlin.jvm.functions.Function1) predicate)
                : kotlin.sequences.SequencesKt.filterNot(source, (kotlin.jvm.functions.Function1) predicate);
    }

    public SequenceWrapper(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform) {
        this.steps = kotlin.sequences.SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return this.steps.iterator();
    }
}
