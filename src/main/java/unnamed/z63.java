package unnamed;

/** A composable block the copied code calls with its changed bits and composer. */
public interface z63 {
    void a(int changed, qm1 composer);
}
