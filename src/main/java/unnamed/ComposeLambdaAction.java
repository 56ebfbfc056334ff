/*
 * Single two-argument composable callback that, chosen by kind, calls one of four composable
 * screen functions with a stored argument, the changed flags and a boolean flag. Each constructor
 * fixes kind from its argument types; invoke casts its first argument to the Composer and returns
 * Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AttachmentListKt;
import com.bralafen.android.BillingViewKt;
import com.bralafen.android.DecisionCardKt;
import com.bralafen.android.ExamSuiteViewKt;
import com.bralafen.android.core.ExamSuiteTask;

public final class ComposeLambdaAction implements ComposableFunction2 {
    /**
     * Picks the branch in invoke: 0 with a Modifier, 1 with a String, 2 with a SingleArgFunction,
     * 3 with an ExamSuiteTask.
     */
    public final byte kind;
    public final int changed;
    public final Object argument;
    public final boolean flag;

    /**
     * The int i1 is turned into a boolean, any non-zero value meaning true.
     */
    public ComposeLambdaAction(int i, ExamSuiteTask examSuiteTask, int i1) {
        this.kind = 3;
        this.changed = i;
        this.argument = examSuiteTask;
        this.flag = i1 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag is turned back into 0 or 1 because the first and last branches take it as an
        // int.
        int i = this.flag ? 1 : 0;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                // Only this branch passes the changed value through updateChangedFlags after
                // setting its lowest bit; the other branches pass changed unchanged.
                AttachmentListKt.ImagePlaceholder(modifier, composer, BorderSpec.updateChangedFlags(this.changed | 1), i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                BillingViewKt.BillingLabel(this.changed, composer2, (String) this.argument, i != 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                DecisionCardKt.DecisionCardActions(this.changed, (SingleArgFunction) this.argument, composer3, i != 0);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, which is kind 3 from the ExamSuiteTask
            // constructor.
            default:
                Composer composer4 = (Composer) obj;
                ExamSuiteViewKt.ExamBriefCardDefault(this.changed, i, composer4, (ExamSuiteTask) this.argument);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaAction(Modifier modifier, int i, int i1) {
        this.kind = 0;
        this.argument = modifier;
        this.changed = i;
        this.flag = i1 != 0;
    }

    public ComposeLambdaAction(String s, int i, boolean z) {
        this.kind = 1;
        this.argument = s;
        this.flag = z;
        this.changed = i;
    }

    public ComposeLambdaAction(boolean z, SingleArgFunction singleArgFunction, int i) {
        this.kind = 2;
        this.flag = z;
        this.argument = singleArgFunction;
        this.changed = i;
    }
}
