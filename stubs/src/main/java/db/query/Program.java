/* Stand-in for the db library's Program (its copy of androidx.sqlite.db.SupportSQLiteProgram): 1-based parameter binds. */
package db.query;

import java.io.Closeable;

public interface Program extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
