/*
 * Declares the data operations on KVEntity rows: listing, lookup by id, byte key or order key, and
 * insert, update and delete.
 */
package com.gardetia.cloud.storage.db;

import java.util.List;

public interface KVDao {
    List<KVEntity> getAll();

    List<KVEntity> loadAllByIds(long[] userIds);

    void insertKVEntity(KVEntity user);

    void insertAll(KVEntity... kv);

    int updateKVEntity(KVEntity kv);

    void delete(KVEntity kv);

    KVEntity loadLastKV();

    KVEntity loadKVById(final long kvId);

    KVEntity loadKVBKey(byte[] kvKey);

    List<KVEntity> loadAllFetch(byte[] orderKeyParam);
}
