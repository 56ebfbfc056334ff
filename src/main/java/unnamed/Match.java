package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * Compose's mutableIntStateOf: an Int snapshot state (reads recompose their readers on a write),
 * handing on to the real state; get/set are the code's names for its intValue.
 */
public final class Match implements MutableIntState {
    private final MutableIntState state;

    public Match(int value) {
        this.state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int get() {
        return this.state.getIntValue();
    }

    public void set(int value) {
        this.state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return this.state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        this.state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Integer value) {
        this.state.setValue(value);
    }

    @Override
    public Integer component1() {
        return this.state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return this.state.component2();
    }

    /** The value under the name RowContentLambda reads it by (the models' count). */
    public int count() {
        return this.state.getIntValue();
    }

    /** The match's flags: which anchors (1 primary, 2 secondary, 4 tertiary) it takes. */
    public int flags() {
        return getIntValue();
    }
}
