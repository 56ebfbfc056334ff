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

    public ComposableLambda(int key, boolean tracked, Object block) {
        real = new ComposableLambdaImpl(key, tracked, new JavaBlock(block));
    }

    /** Replaces the block; Compose recomposes the readers only when it is another object. */
    public final void update(Object block) {
        real.update(new JavaBlock(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return real.invoke(p1, p2, p3, ComposerAdapter.unwrap(composer), (Integer) changed);
    }

    /** Five values before the composer (Compose's composable lambda of seven arguments). */
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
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

    /** What Compose's lambda calls: wraps the composer it receives and hands on to the Java block. */
    private static final class JavaBlock implements Function2, Function3, Function4, Function5, kotlin.jvm.functions.Function7 {
        final Object block;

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
