package unnamed;

/** What an ActionHandler is handed along with the value. */
public interface ActionContext {
}
