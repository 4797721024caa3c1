/*
 * Keeps one string, the last app version the server offered, in an ObjectPreferences store named
 * "config" behind a lazily built singleton. The first getInstance call builds that store from
 * BaseApp's cached context. setServer writes the version and getServerVersion reads it back under
 * the same key.
 */
package com.gardetia.cloud.store;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

/**
 * Remembers the last app version the server offered, in the shared "config" file.
 */
public class ServerConfig {
    private static final String XKEY = "config";
    private final static String KEY_SERVER_VERSION = "key_server_version";

    private static volatile ServerConfig instance;
    private final ObjectPreferences store;

    private ServerConfig() {
        store = new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
    }

    public static ServerConfig getInstance() {
        if (instance == null) {
            synchronized (ServerConfig.class) {
                if (instance == null) {
                    instance = new ServerConfig();
                }
            }
        }
        return instance;
    }

    public void setServer(String version) {
        store.putString(KEY_SERVER_VERSION, version);
    }

    public String getServerVersion() {
        return store.getString(KEY_SERVER_VERSION);
    }
}
