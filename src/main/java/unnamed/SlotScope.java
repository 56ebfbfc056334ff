package unnamed;

/** A scope a SlotHostOwner keeps for one host; disposed when the host's key is torn down. */
public interface SlotScope {
    void dispose();
}
