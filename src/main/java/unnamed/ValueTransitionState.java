/*
 * Mutable bookkeeping for one labelled transition. It holds two observable Boolean states starting
 * true and false, float animatables starting at 0 and 1, and a long animatable at 0. It also holds
 * source and target AnimatableSources named from the label.
 */
package unnamed;

public final class ValueTransitionState {
    public final ValueState initialState;
    public final ValueState currentState;
    public final AnimatableFloat animationState;
    public final AnimatableLong timeState;
    public final AnimatableFloat scaleState;
    public final AnimatableSource startStateSource;
    public final AnimatableSource endStateSource;
    public long startTimeA;
    public long endTimeA;
    public long startTimeB;
    public long endTimeB;

    public ValueTransitionState(String label) {
        this.initialState = ComposeHelpers.createMutableState(Boolean.TRUE);
        this.currentState = ComposeHelpers.createMutableState(Boolean.FALSE);
        this.animationState = new AnimatableFloat(0.0f);
        this.timeState = new AnimatableLong(0L);
        this.scaleState = new AnimatableFloat(1.0f);
        // A label of "fade" gives "fade source" and "fade target"; a null label throws
        // NullPointerException at concat.
        this.startStateSource = new AnimatableSource(label.concat(" source"));
        this.endStateSource = new AnimatableSource(label.concat(" target"));
        // The four timestamps start at -1, which no non-negative time takes, so a recorded time of
        // 0 stays distinct.
        this.startTimeA = -1L;
        this.endTimeA = -1L;
        this.startTimeB = -1L;
        this.endTimeB = -1L;
    }
}
