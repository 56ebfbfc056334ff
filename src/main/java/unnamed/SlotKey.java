package unnamed;

/** The key under which a SlotHostOwner keeps a host's scope. */
public final class SlotKey {
}
