package unnamed;

/** Holds the callback a character input runs. */
public abstract class CharacterState extends ActionState {
    public ThunkAction callback;
}
