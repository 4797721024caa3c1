/*
 * Provides one process-wide Room database of key-value rows, reached through kvDao(). getInstance
 * builds it lazily with double-checked locking, and every later call returns the same object
 * whatever Context is passed.
 */
package com.gardetia.cloud.storage.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * volatile makes the fully built database visible to threads that read INSTANCE outside the
     * synchronized block.
     */
    private static volatile AppDatabase INSTANCE = null;
    /**
     * With the fixed suffix used below, the file name becomes "kv_jiajiacloud".
     */
    private final static String DB_NAME_FORMAT = "kv_%s";

    public abstract KVDao kvDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton does not hold on to a
                    // short-lived Context such as an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            String.format(DB_NAME_FORMAT, "jiajiacloud"))
                            .addMigrations(MIGRATION_2_3)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Registered with the builder so Room has a path from schema version 2 to version 3.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
}
