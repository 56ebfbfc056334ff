/*
 * Registers the "WorkProgressUpdater" log tag at class load, keeping nothing.
 */
package unnamed;

public final class WorkProgressUpdaterTag {

    static {
        LogRegistry.tag("WorkProgressUpdater");
    }
}
