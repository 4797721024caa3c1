package com.gardetia.cloud.storage.db;

import android.content.Context;

/**
 * Holds the app's Room database. The database is opened on first use, so the DAO is ready even
 * when it is asked for before initDb.
 */
public class DbManager {
    private static volatile DbManager instance;
    private final Context context;
    private AppDatabase database;

    private DbManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void initDb() {
        if (database == null) {
            database = AppDatabase.getInstance(context);
        }
    }

    public KVDao getKVDao() {
        initDb();
        return database.kvDao();
    }
}
