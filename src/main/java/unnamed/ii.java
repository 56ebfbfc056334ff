package unnamed;

/** A holder whose field V holds the current-value source (CleanupTask kind 0 reads it when a listener joins). */
public class ii {
    public Object V;
}
