package unnamed;

/** A slot value that stays in the slot table when its group is removed (it is not released with it). */
public interface RetainedSlot {
}
