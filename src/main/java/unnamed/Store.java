package unnamed;

/** Takes state owners submitted to it (LambdaDispatcher kind 4). */
public interface Store {
    void submit(StateOwner owner);
}
