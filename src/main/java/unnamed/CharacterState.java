package unnamed;

/** Holds the callback a character input runs. */
public abstract class CharacterState {
    public ThunkAction callback;
}
