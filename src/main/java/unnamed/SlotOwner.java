package unnamed;

/** The owner of retained slots in the copied Compose code: its active slots by key, made on first use (ActionTask kind 5). */
public class SlotOwner {
    public androidx.collection.MutableScatterMap retainedActiveSlotMap;
}
