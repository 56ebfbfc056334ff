/*
 * Logger whose write goes through LoggerBase when verbose is set; otherwise the text goes to the
 * delegate's record method instead.
 */
package unnamed;

public final class FilteringLogger extends LoggerBase {
    public final boolean verbose;

    public FilteringLogger(SqliteFileCleaner requestScope, boolean verbose) {
        super(requestScope);
        this.verbose = verbose;
    }

    @Override
    public final void write(String str) {
        // A null string throws NullPointerException here, before either path is taken.
        str.getClass();
        if (this.verbose) {
            super.write(str);
        } else {
            ((SqliteFileCleaner) this.delegate).record(str);
        }
    }
}
