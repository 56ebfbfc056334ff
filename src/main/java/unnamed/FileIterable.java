/*
 * Lazy sequence built from a file, a TraversalOrder and an error handler. Each iterator() call
 * creates a new FileIterator that reads them from this instance.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements LazySequence {
    public final File file;
    public final TraversalOrder source;
    public final ComposableFunction2 mapper;

    public FileIterable(File file, TraversalOrder source, FileErrorHandler mapper) {
        this.file = file;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new FileIterator(this);
    }
}
