package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda built in Java: Compose's own composable lambda (so recomposition tracks and
 * skips it) around the Java block, which receives the composer wrapped. The composer is always the
 * second to last argument, the changed flags the last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements ComposableFunction2, ComposableFunction3, CardSectionSource, pl1, ContentSlot, ItemContentAction, Function2, Function3, Function4, Function5 {
    private final ComposableLambdaImpl real;
    private JavaBlock current;

    public ComposableLambda(int key, boolean tracked, Object block) {
        current = new JavaBlock(block);
        real = new ComposableLambdaImpl(key, tracked, current);
    }

    /** Replaces the block; Compose recomposes the readers only when it is another object. */
    public final void update(Object block) {
        JavaBlock next = new JavaBlock(block);
        next.arity = current.arity;
        current = next;
        real.update(next);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        current.arity = 2;
        return real.invoke(ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        current.arity = 3;
        return real.invoke(p1, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        current.arity = 4;
        return real.invoke(p1, p2, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        current.arity = 5;
        return real.invoke(p1, p2, p3, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    /** Five values before the composer (Compose's composable lambda of seven arguments). */
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        current.arity = 7;
        return real.invoke(p1, p2, p3, p4, p5, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    /** rememberComposableLambda: one lambda per call site, its block refreshed on each pass. */
    public static jh0 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            jh0 created = new jh0(key, true, block);
            composer.updateRememberedValue(created);
            return created;
        }
        jh0 lambda = (jh0) remembered;
        lambda.update(block);
        return lambda;
    }

    /**
     * What Compose's lambda calls: wraps the composer it receives and hands on to the Java block. Compose
     * casts it to the function type of the call's arity, which Kotlin checks through FunctionBase's getArity:
     * the invoke that calls Compose's lambda sets it.
     */
    private static final class JavaBlock implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5, kotlin.jvm.functions.Function7 {
        final Object block;
        int arity = 2;

        @Override
        public int getArity() {
            return arity;
        }

        JavaBlock(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ComposerAdapter.invoke(block, ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ComposerAdapter.invoke(block, p1, ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ComposerAdapter.invoke(block, p1, p2, ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ComposerAdapter.invoke(block, p1, p2, p3, ComposerAdapter.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
            return ComposerAdapter.invoke(block, p1, p2, p3, p4, p5, ComposerAdapter.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof JavaBlock && ((JavaBlock) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
