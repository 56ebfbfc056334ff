package unnamed;

/** A SlotHostOwner's scopes by SlotKey. */
public final class SlotMap extends java.util.HashMap<SlotKey, SlotScope> {
}
