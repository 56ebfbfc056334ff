package unnamed;

import com.bralafen.android.TerminalRenderer;

/**
 * ActionLambda3's kind 5 as a posted task (Function0 under the name yk1): hands the
 * touch-exploration state to the terminal renderer's screenReader. Written apart because
 * ActionLambda3's other kinds don't compile yet; join the two once they do.
 */
public final class TouchStateTask implements yk1 {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    public TouchStateTask(Object target, boolean flag, byte kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((TerminalRenderer) target).screenReader(flag);
        return kotlin.Unit.INSTANCE;
    }
}
