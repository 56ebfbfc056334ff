package unnamed;

/** The copied layout modifier's holder: f the state of its size (a boxed Dp). */
public class se4 {
    public final androidx.compose.runtime.State f;

    public se4(androidx.compose.runtime.State size) {
        this.f = size;
    }
}
