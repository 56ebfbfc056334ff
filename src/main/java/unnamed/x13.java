package unnamed;

/** The copied animation's float state (Animatable's target setter): h sets the value. */
public interface x13 {
    void h(float value);
}
