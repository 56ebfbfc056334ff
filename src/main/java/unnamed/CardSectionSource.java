package unnamed;

/** kotlin.jvm.functions.Function3: a function of 3 arguments. */
public interface CardSectionSource extends Function, kotlin.jvm.functions.Function3 {
    Object invoke(Object p1, Object p2, Object p3);

    /** Arrangement.Start, which R8 left on this interface (the markdown quote row reads it here). */
    androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
