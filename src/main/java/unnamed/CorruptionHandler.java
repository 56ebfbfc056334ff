/*
 * SQLite corruption callback that closes the damaged database and deletes its files. The wrapper
 * kept in the shared holder is reused when it wraps the same database and replaced otherwise. A
 * closed database only has its main file deleted; an open one has its attached database list read,
 * is closed, and then every attached file is deleted, falling back to the main path when the list
 * could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final SqliteFileCleaner files;
    public final CharSet holder;

    public CorruptionHandler(SqliteFileCleaner sqliteFileCleaner, CharSet charSet) {
        this.files = sqliteFileCleaner;
        this.holder = charSet;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        CharSet charSet = this.holder;
        DatabaseWrapper wrapDatabase = (DatabaseWrapper) charSet.value;
        // reuse the cached wrapper only if it wraps the same database
        if (wrapDatabase == null || !wrapDatabase.database.equals(sQLiteDatabase)) {
            wrapDatabase = new DatabaseWrapper(sQLiteDatabase);
            charSet.value = wrapDatabase;
        }
        SQLiteDatabase database = wrapDatabase.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapDatabase + ".path");
        // A closed database cannot be asked for attached databases, so only its own path is
        // deleted; an in-memory database with a null path deletes nothing.
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                SqliteFileCleaner.deleteFile(path);
            }
            return;
        }
        Iterable iterable = null;
        try {
            try {
                // The attached list is read before closing; a SQLiteException leaves it null so
                // the finally block uses the main path.
                iterable = database.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                // An IOException on close is ignored so the deletion in the finally block still
                // runs.
                wrapDatabase.close();
            } catch (IOException unused2) {
            }
        } finally {
            // Each pair's second element is the file path of one attached database, and the main
            // database is included in that list.
            if (iterable != null) {
                for (Pair pair : (Iterable<Pair>) iterable) {
                    SqliteFileCleaner.deleteFile((String) pair.second);
                }
            } else {
                String path = database.getPath();
                if (path != null) {
                    SqliteFileCleaner.deleteFile(path);
                }
            }
        }
    }
}
