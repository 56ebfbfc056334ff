package unnamed;

/** An item held in a slot (SizedValue pairs one with its index). */
public interface ItemSlot {
}
