/*
 * Holds one KVEntity row: a long id plus key, orderKey and value byte arrays, any of which may be
 * null. The setters keep the given array itself, so later changes to it show through.
 */
package com.gardetia.cloud.storage.db;

public class KVEntity {
    private long id;

    private byte[] key;

    private byte[] orderKey;

    private byte[] value;

    public long getId() {
        return id;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getOrderKey() {
        return orderKey;
    }

    public byte[] getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setOrderKey(byte[] orderKey) {
        this.orderKey = orderKey;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
