package unnamed;

/** A holder whose field V holds its owner (CleanupTask kind 7 reads a b93 there). */
public class av1 {
    public Object V;
}
