/*
 * Turns an int into an enabled flag, where any nonzero value means enabled, and holds one static
 * shared lock box.
 */
package unnamed;

public final class SharedLockFlags {
    public final boolean enabled;
    
    public static final ValueBox sharedLock = new ValueBox(new Object());

    public SharedLockFlags(int value) {
        this.enabled = (value != 0);
    }
}
