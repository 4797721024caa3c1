/*
 * Stores strings, booleans and Serializable objects under keys in a named preference file reached
 * through ProviderPrefs. Objects pass through ObjectCodec and are kept as letter strings.
 */
package com.dranelio.easyexplorer.common.utils.serialize;

import android.content.Context;

import com.dranelio.easyexplorer.common.utils.sp.prefs.ProviderPrefs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;

public class ObjectPreferences {

    private ProviderPrefs prefs;
    public ObjectPreferences(Context context, String preferencesName){
        prefs = new ProviderPrefs(context, preferencesName);
        new Gson();
    }

    public String getString(String key){
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue){
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key,String value){
        prefs.putString(key, value);
    }

    public void putSerializable(String key,Serializable object){
        // An encoding failure is only printed and nothing is written; a null object is stored as
        // the empty string.
        try {
            String value = ObjectCodec.encode(object);
            putString(key,value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to false when the key is absent.
     */
    public boolean getBoolean(String key){
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean dftl){
        return prefs.getBoolean(key, dftl);
    }

    public void putBoolean(String key,boolean value){
        prefs.putBoolean(key, value);
    }

    public Object getSerializable(String key){
        // A missing key or an empty stored string yields null, and so does a decoding failure,
        // which is only printed.
        String value = getString(key, null);
        Object obj = null;
        try {
            obj = ObjectCodec.decode(value);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
