/*
 * Runs a stored IntConsumer with a stored int when the task is executed. Both kind values make the
 * same accept call, so kind does not change the behaviour.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable {
    public final byte kind;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerTask(IntConsumer intConsumer, int i, byte b) {
        this.kind = b;
        this.consumer = intConsumer;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.consumer.accept(this.value);
                return;
            default:
                this.consumer.accept(this.value);
                return;
        }
    }
}
