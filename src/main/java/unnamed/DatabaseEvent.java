/*
 * Lists five database lifecycle stages as enum constants.
 */
package unnamed;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private DatabaseEvent() {
    }
}
