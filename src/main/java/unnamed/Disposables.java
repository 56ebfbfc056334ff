package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Observers waiting to be told, under a lock; notified observers are removed. */
public final class Disposables {
    public final Object lock = new Object();
    public final List observers = new ArrayList();
}
