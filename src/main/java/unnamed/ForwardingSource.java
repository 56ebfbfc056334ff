/*
 * Source decorator that forwards L, close and d to a wrapped source. Subclasses can override L or
 * close to act on reads or on shutdown, while d and toString are fixed.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source
{
    public final Source delegate;
    
    public ForwardingSource(final Source delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public long L(final Buffer sink, final long byteCount) {
        return this.delegate.L(sink, byteCount);
    }
    
    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
    
    @Override
    public final Timeout d() {
        return this.delegate.d();
    }
    
    @Override
    public final String toString() {
        // A subclass named Counting that wraps a source printed as S yields "Counting(S)".
        final StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }
}
