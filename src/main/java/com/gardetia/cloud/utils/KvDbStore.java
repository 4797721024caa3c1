/*
 * Implements the zallelia KVDB interface on top of the app's database DAO, storing each record as
 * a KVEntity. The constructor seeds an in-memory id counter from the last stored row, and add()
 * hands out the next id under a lock. set() updates a row by the value's id, or inserts one when
 * nothing was updated. Stored keys are the caller's key text with the id appended, while the raw
 * key goes into orderKey. fetch() queries with the key plus a trailing "%", whereas get() and
 * delete() find rows by id alone and only log the key.
 */
package com.gardetia.cloud.utils;

import com.gardetia.cloud.App;
import com.gardetia.cloud.storage.db.DbManager;
import com.gardetia.cloud.storage.db.KVEntity;

import com.dranelio.easyexplorer.common.utils.LogUtils2;

import zallelia.KVDB;
import zallelia.KVFetch;
import zallelia.KVValue;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class KvDbStore implements KVDB {

    /**
     * Highest id handed out so far. It starts at 0, so on an empty table the first add yields 1.
     */
    private long lastId = 0;//最后的ID

    private ReentrantLock lock = new ReentrantLock();

    public KvDbStore() {
        // Returns early, leaving the counter at 0, when there is no DAO or no stored row.
        if (DbManager.getInstance(App.getInstance()).getKVDao() == null) return;
        if (DbManager.getInstance(App.getInstance()).getKVDao().loadLastKV() == null) return;
        // Continues ids after the last stored row, so new rows do not reuse an existing id after a
        // restart.
        lastId = DbManager.getInstance(App.getInstance()).getKVDao().loadLastKV().getId();
        LogUtils2.log( "最后的一个ID数据" + lastId);
    }

    //返回自增加的Id字段
    @Override
    public long add(byte[] key, KVValue value) throws Exception {
        long id = 0;
        try {
            // Only the increment is guarded, which is enough for concurrent add calls to get
            // distinct ids. The insert itself runs outside the lock.
            lock.lock();
            id = ++lastId;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        KVEntity kvEntity = new KVEntity();//自增加主键
        kvEntity.setId(id);
        // For example, key "msg" with id 7 is stored as "msg7", while orderKey keeps "msg".
        kvEntity.setKey((new String(key) + String.valueOf(id)).getBytes());
        // The id is written into the value before marshal(), so the stored bytes carry it.
        value.setID(id);
        kvEntity.setOrderKey(key);
        kvEntity.setValue(value.marshal());

        LogUtils2.log( "插入新数据:" + kvEntity.getId());
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getKey()));
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getOrderKey()));
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getValue()));
        DbManager.getInstance(App.getInstance()).getKVDao().insertKVEntity(kvEntity);
        return id;
    }


    @Override
    public void delete(byte[] key, long i) throws Exception {

        LogUtils2.log( "删除数据key：" + new String(key));
        LogUtils2.log( "删除数据id：" + i);

        KVEntity kvEntity = DbManager.getInstance(App.getInstance()).getKVDao().loadKVById(i);
        DbManager.getInstance(App.getInstance()).getKVDao().delete(kvEntity);
    }

    /**
     * @param pre_key prefix
     * @param kvFetch 回调函数
     * @throws Exception
     */
    @Override
    public void fetch(byte[] pre_key, KVFetch kvFetch) throws Exception {
        LogUtils2.log( "fetch数据key：" + new String(pre_key));
        String key = new String(pre_key) + "%";
        List<KVEntity> allList = DbManager.getInstance(App.getInstance()).getKVDao().loadAllFetch(key.getBytes());
        for (int i = 0; i < allList.size(); i++) {
            // Each matching row's id and raw value bytes go to the callback, in the order the DAO
            // returns them.
            kvFetch.fetchCallback(allList.get(i).getId(), allList.get(i).getValue());
            LogUtils2.log( "fetch数据" + allList.get(i).getId() + ":" + new String(allList.get(i).getKey()) + ":" + new String(allList.get(i).getValue()));
        }
    }

    @Override
    public byte[] get(byte[] key, long id) throws Exception {
        LogUtils2.log( "获取数据key：" + new String(key));
        LogUtils2.log( "获取数据id：" + id);
        //按ID查询
        KVEntity kvEntity = DbManager.getInstance(App.getInstance()).getKVDao().loadKVById(id);
        return kvEntity.getValue();
    }

    @Override
    public void set(byte[] key, KVValue value) throws Exception {
        LogUtils2.log( "设置数据key：" + new String(key));
        LogUtils2.log( "设置数据id：" + value.id());
        LogUtils2.log( "设置数据marshal：" + new String(value.marshal()));

        List<KVEntity> allList = DbManager.getInstance(App.getInstance()).getKVDao().loadAllFetch((new String(key) + "%").getBytes());

        KVEntity kvEntity = new KVEntity();
        // Unlike add, set takes the id from the value and leaves lastId unchanged.
        kvEntity.setId(value.id());
        kvEntity.setKey((new String(key) + String.valueOf(value.id())).getBytes());
        kvEntity.setOrderKey(key);
        kvEntity.setValue(value.marshal());

        LogUtils2.log( "插入新数据:" + kvEntity.getId());
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getKey()));
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getOrderKey()));
        LogUtils2.log( "插入新数据:" + new String(kvEntity.getValue()));
        // An update count of 0 means no row had this id, so the entity is inserted instead.
        if (DbManager.getInstance(App.getInstance()).getKVDao().updateKVEntity(kvEntity) == 0) DbManager.getInstance(App.getInstance()).getKVDao().insertKVEntity(kvEntity);
    }
}
