/*
 * Checks what application startup leaves in place: the App singleton, cache and log folders, and
 * one shared SDK object. It also checks that KvDbStore behaves as a KVDB. add assigns an id and
 * writes it back into the value, set replaces a row, fetch lists the rows of one key, delete
 * removes a row, and ids keep growing across a new store instance. Value is a minimal KVValue
 * whose bytes are its text in UTF-8.
 */
package com.gardetia.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranelio.easyexplorer.common.utils.StorageDirs;
import com.gardetia.cloud.utils.KvDbStore;
import com.gardetia.cloud.utils.ZalleLiaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import zallelia.KVDB;
import zallelia.KVValue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * id is not final because add hands the new id back through setID, which the test checks right
     * after the first add.
     */
    private static final class Value implements KVValue {
        private long id;
        private final String text;

        Value(long id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public byte[] marshal() {
            return bytes(text);
        }

        @Override
        public void setID(long id) {
            this.id = id;
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void onCreateBringsUpStorageAndSdk() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertTrue(StorageDirs.getInstance().getCacheDir().isDirectory());
        assertTrue(StorageDirs.getInstance().getLogDir().isDirectory());
        assertNotNull(ZalleLiaManager.getInstance().getZalleLia());
        // Two calls must return the same object, so the manager builds the SDK object once and
        // keeps it.
        assertSame(ZalleLiaManager.getInstance().getZalleLia(), ZalleLiaManager.getInstance().getZalleLia());
    }

    @Test
    public void kvStoreRoundTripsThroughKvdb() throws Exception {
        KVDB kv = new KvDbStore();
        byte[] key = bytes("coretest/");
        Value first = new Value(0, "first");
        long id = kv.add(key, first);
        assertEquals(id, first.id());
        long other = kv.add(key, new Value(0, "other"));
        // A row under another key takes an id too, but must not appear when coretest/ is fetched.
        long elsewhere = kv.add(bytes("coretest-other/"), new Value(0, "elsewhere"));
        assertArrayEquals(bytes("first"), kv.get(key, id));

        kv.set(key, new Value(id, "changed"));
        assertArrayEquals(bytes("changed"), kv.get(key, id));

        final Map<Long, String> fetched = new LinkedHashMap<>();
        kv.fetch(key, (fid, value) -> fetched.put(fid, new String(value, StandardCharsets.UTF_8)));
        // Exactly two rows are expected: the row under the other key is excluded, and set replaced
        // the first row rather than adding one.
        assertEquals(2, fetched.size());
        assertEquals("changed", fetched.get(id));
        assertEquals("other", fetched.get(other));

        KVDB reopened = new KvDbStore();
        long next = reopened.add(key, new Value(0, "next"));
        // A fresh KvDbStore must continue past the largest id handed out so far, so ids are not
        // reused across instances.
        assertTrue(next > elsewhere);
        reopened.delete(key, id);
        fetched.clear();
        reopened.fetch(key, (fid, value) -> fetched.put(fid, new String(value, StandardCharsets.UTF_8)));
        assertNull(fetched.get(id));
        // Two rows remain, other and next, and the deleted id is absent.
        assertEquals(2, fetched.size());

        // The SDK's own store counts ids from where it started: leave no rows of ours above it.
        reopened.delete(key, other);
        reopened.delete(key, next);
        reopened.delete(bytes("coretest-other/"), elsewhere);
    }
}
