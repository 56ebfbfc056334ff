package unnamed;

import java.util.function.IntPredicate;

/** The code points a shared file's name may not hold: control characters. */
public final class InvalidFileNameChar implements IntPredicate {

    @Override
    public boolean test(int codePoint) {
        return Character.isISOControl(codePoint);
    }
}
