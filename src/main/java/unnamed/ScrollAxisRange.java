/*
 * Pairs two deferred values; toString invokes both on each call, so it prints their current
 * results and always shows reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ThunkAction value;
    public final ThunkAction maxValue;

    public ScrollAxisRange(ThunkAction t1, ThunkAction t2) {
        this.value = t1;
        this.maxValue = t2;
    }

    public final String toString() {
        Object object = this.value.invoke();
        Object object2 = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + object + ", maxValue=" + object2 + ", reverseScrolling=false)";
    }
}
