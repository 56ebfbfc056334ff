package unnamed;

import com.bralafen.android.DetailsScreen;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.core.WorkTask;

/**
 * The details page's openers (DetailsPageContent): [kind] 2 opens a work task's thread, 3 an exam
 * suite; each hands the screen to open to [callback].
 */
public final class ScreenCallbackLambda implements al1 {
    public final SingleArgFunction callback;
    public final byte kind;

    public ScreenCallbackLambda(SingleArgFunction callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                this.callback.invoke(new DetailsScreen.Thread(((WorkTask) value).getId()));
                return zl4.a;
            case 3:
                this.callback.invoke(new DetailsScreen.ExamSuite((ExamSuite) value));
                return zl4.a;
            default:
                throw new IllegalStateException("ScreenCallbackLambda kind " + this.kind);
        }
    }
}
