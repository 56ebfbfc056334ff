package unnamed;

/** The copied layout code's measured child (Placeable): U its width, V its height. */
public class p43 {
    public int U;
    public int V;
}
