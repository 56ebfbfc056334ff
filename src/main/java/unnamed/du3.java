package unnamed;

/** A holder whose field V holds the c34 that CleanupTask kind 15 calls. */
public class du3 {
    public Object V;
}
