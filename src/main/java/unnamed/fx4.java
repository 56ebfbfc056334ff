package unnamed;

/** Holds its tc2 X once attached, unless W (released) is set first (CleanupTask's last kind). */
public class fx4 {
    public boolean W;
    public tc2 X;
}
