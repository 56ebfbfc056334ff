package unnamed;

/** One key's retained slot of a SlotOwner, and whether it is active (ActionTask kind 5). */
public final class SlotEntry {
    public final SlotOwner owner;
    public boolean active;

    public SlotEntry(SlotOwner owner) {
        this.owner = owner;
    }
}
