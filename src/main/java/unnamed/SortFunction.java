package unnamed;

import com.bralafen.android.core.ExamKt;
import com.bralafen.android.core.ExamSuite;

/**
 * The comparisons the exam list sorts with, picked by kind: 8 orders category groups
 * (ExamKt.compareGroups), 9 orders the suites inside a group by difficulty, then title.
 */
public final class SortFunction implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public SortFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object left, Object right) {
        if (this.kind == 8) {
            return ExamKt.compareGroups((AnnotatedValue) left, (AnnotatedValue) right);
        }
        ExamSuite a = (ExamSuite) left;
        ExamSuite b = (ExamSuite) right;
        int byDifficulty = Integer.compare(a.getDifficulty(), b.getDifficulty());
        return byDifficulty != 0 ? byDifficulty : a.getTitle().compareTo(b.getTitle());
    }
}
