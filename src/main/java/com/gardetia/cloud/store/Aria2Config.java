/*
 * Process-wide holder for Aria2 RPC settings: the secret, the URL and a read flag, each written
 * straight through to ObjectPreferences under its own key. getInstance builds the single instance
 * lazily with double-checked locking on a volatile field. Every getter reads the preference again
 * rather than caching it.
 */
package com.gardetia.cloud.store;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

import com.google.gson.Gson;

public class Aria2Config {
    private static final String XKEY = "config";
    private final static String KEY_RPC_SECRET = "key_rpc_secret";
    private final static String KEY_RPC_URL = "key_rpc_url";
    private final static String KEY_ARIA2_READ = "key_aria2_read";


    private static volatile Aria2Config instance;
    private final ObjectPreferences store;

    private Aria2Config() {
        // Uses the "config" preference name that the other stores in this package also open; their
        // key names differ.
        store = new ObjectPreferences(BaseApp.getCachedAppContext(), XKEY);
        new Gson();
    }

    public static Aria2Config getInstance() {
        if (instance == null) {
            synchronized (Aria2Config.class) {
                if (instance == null) {
                    instance = new Aria2Config();
                }
            }
        }
        return instance;
    }

    public void setRpcSecret(String secret) {
        store.putString(KEY_RPC_SECRET, secret);
    }

    public void setAria2Read(boolean first){
        store.putBoolean(KEY_ARIA2_READ, first);
    }

    public boolean isAria2Read(){
        // Defaults to false until setAria2Read has stored a value.
        return store.getBoolean(KEY_ARIA2_READ, false);
    }

    public String getRpcSecret(){
        return store.getString(KEY_RPC_SECRET);
    }

    public void setRpcUrl(String url) {
        store.putString(KEY_RPC_URL, url);
    }

    public String getRpcUrl(){
        return store.getString(KEY_RPC_URL);
    }

}
