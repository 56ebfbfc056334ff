/*
 * Bundles several small function objects selected by the kind byte, plus static helpers that build
 * a message and throw. apply either returns an empty result (kind 0) or, for any other kind, reads
 * transport contexts from a SQLite database. o chooses one of three TransportRegistrar factories
 * by kind, while wrap and identity ignore kind. The static fail helpers never return normally, so
 * callers can use them to end a branch.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.WindowInsets;


import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class MixedFunctions implements TextTransform, DoubleOperator, RowMapper, ComponentMaker {
    /**
     * Selects behavior in apply and o: value 0 matters to apply, values 14 and 15 matter to o, and
     * every other value takes the default branch of each.
     */
    public final byte kind;

    public MixedFunctions(byte kind) {
        this.kind = kind;
    }

    // The first argument is ignored.
    public MixedFunctions(Object ignored, byte kind) {
        this.kind = kind;
    }

    @Override
    public Wrapper wrap(Source source) {
        // Every call makes a new Wrapper around the given source with DefaultValues.DEFAULT,
        // whatever the kind.
        return new Wrapper(source, DefaultValues.DEFAULT);
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the input and returns the shared EmptyResult.
                input = EmptyResult.INSTANCE;
                return input;
            default:
                // For other kinds the input must be an SQLiteDatabase. The join keeps only
                // contexts that have at least one event, and distinct drops the repeats the join
                // produces when a context has several events.
                cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        com.google.android.datatransport.runtime.TransportContext.Builder builder = com.google.android.datatransport.runtime.TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // extras are stored as Base64 text, and a NULL column stays null rather
                        // than being decoded; flag 0 is Base64.DEFAULT.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a context throws, and the list is
                    // returned only after all rows have been read.
                    cursor.close();
                }
        }
    }

    @Override
    public double identity(double a) {
        return a;
    }

    @Override
    public Object o(com.google.firebase.components.ComponentContainer component) {
        switch (this.kind) {
            // Kinds 14 and 15 pick c and b; every other kind, including 0, falls through to a.
            case 14:
                return TransportRegistrar.c(component);
            case 15:
                return TransportRegistrar.b(component);
            default:
                return TransportRegistrar.a(component);
        }
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void failWithIndex(int index, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(index).toString());
    }

    public static void failWith(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void failWithMessage(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failWithDetail(String left, Object right, Object middle) {
        throw new TextException(new StringBuilder(left).append(right).append(middle).toString(), 0);
    }

    public static void failIllegalArgument(String message, Object left, Object right, Object extra) {
        throw new IllegalArgumentException(new StringBuilder(message).append(left).append(right).append(extra).toString());
    }

    public static void failError(String message, Object left, Object right, Object extra, Throwable cause) {
        throw new Error(new StringBuilder(message).append(left).append(right).append(extra).toString(), cause);
    }

    public static void failRuntime(String message, Object detail, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(detail).toString(), cause);
    }

    /**
     * IOException is checked, so it passes through sneakyThrow to leave this method, which
     * declares no exceptions, as the same IOException.
     */
    public static void failIo(Object value, String message) {
        try {
            throw new IOException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void failNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failIllegalArgumentPair(String message, Object left, Object right) {
        throw new IllegalArgumentException(new StringBuilder(message).append(left).append(right).toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /** A failed require: the message parts joined. */
    public static void reportError(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
