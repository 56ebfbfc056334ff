package unnamed;

/** The current job h with its value g, and l disposed when a job ends (CleanupTask kind 12). */
public class tf4 {
    public e64 h;
    public Object g;
    public mv0 l;
}
