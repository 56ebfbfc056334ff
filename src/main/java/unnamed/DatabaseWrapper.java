package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database as the wrapped (support) database holds it. */
public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        this.database.close();
    }
}
