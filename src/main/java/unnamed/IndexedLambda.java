/*
 * Acts as a composable two-argument function, a no-argument factory and a one-argument mapper in
 * one class. The two-argument form draws ThemedComposables.ResourceBackground from the captured
 * index, key and flags. The no-argument form wraps the ExamSuiteTask serializer, and the
 * one-argument form maps a SharedFile to its name.
 */
package unnamed;

public final class IndexedLambda implements ComposableFunction2, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final int index;
    public final long key;
    public final int flags;

    public IndexedLambda(int index, long key, int flags, byte kind) {
        this.kind = kind;
        this.index = index;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                qm1 composer = (qm1) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before mergeFlags, so flags 6 are passed as 7; both kind branches
                // do the same.
                ThemedComposables.ResourceBackground(this.index, this.key, composer, BorderSpec.mergeFlags(this.flags | 1));
                return zl4.a;
            default:
                qm1 composer2 = (qm1) obj;
                ((Number) obj2).intValue();
                ThemedComposables.ResourceBackground(this.index, this.key, composer2, BorderSpec.mergeFlags(this.flags | 1));
                return zl4.a;
        }
    }

    // R8 merged more lambdas into this class, made with their kind alone: 9 is ExamSuite's lazy
    // tasks serializer, 17 the file-name transform WorkKt joins sent files with.

    public IndexedLambda(byte kind) {
        // Fields that the zero- and one-argument forms never read are zeroed.
        this.kind = kind;
        this.index = 0;
        this.key = 0L;
        this.flags = 0;
    }

    @Override
    public final Object invoke() {
        return new SerializerWrapper(com.bralafen.android.core.ExamSuiteTask$$serializer.INSTANCE);
    }

    @Override
    public final Object invoke(Object value) {
        // Throws ClassCastException unless the value is a SharedFile.
        return ((com.bralafen.android.core.SharedFile) value).getName();
    }
}
