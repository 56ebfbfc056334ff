package unnamed;

/** Kind 4: the "Fit screen" action: counts one more fit request (the canvas fits the screen on each). */
public final class CounterIncrement implements ThunkAction {
    public final androidx.compose.runtime.MutableIntState counter;
    public final byte kind;

    public CounterIncrement(androidx.compose.runtime.MutableIntState counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
