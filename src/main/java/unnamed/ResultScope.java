package unnamed;

import java.util.List;

/** Where a failed change was recorded (Compose's OperationErrorContext): the frames above it from an offset, and its state. */
public interface ResultScope {
    List collect(Integer groupOffset);

    Object state();
}
