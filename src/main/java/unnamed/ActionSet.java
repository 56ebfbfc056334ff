package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A set of input handlers being built: each added handler pairs an input source with its handling. */
public final class ActionSet {
    public final List<InputHandler> handlers = new ArrayList<>();
}
