/*
 * Defers a call of the stored callback with the stored CloudComputer until invoke runs, then
 * returns Unit. Every value of kind, 0, 1 or any other, takes the same path, so kind has no effect
 * on what happens.
 */
package unnamed;

import com.bralafen.android.core.CloudComputer;

public final class CloudComputerAction implements yk1 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final CloudComputer computer;

    public CloudComputerAction(kotlin.jvm.functions.Function1 callback, CloudComputer cloudComputer, byte b) {
        this.kind = b;
        this.callback = callback;
        this.computer = cloudComputer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(this.computer);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.computer);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.computer);
                return Unit.INSTANCE;
        }
    }
}
