package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Entries shared by reference count (a cache's open files): removed when unreferenced and marked; failed once an I/O error was seen. */
public final class RefCountPool {
    public final Object lock = new Object();
    public final List<Object> entries = new ArrayList<>();
    public boolean failed;

    public boolean remove(Object entry) {
        return entries.remove(entry);
    }
}
