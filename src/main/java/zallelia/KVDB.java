package zallelia;

/**
 * Key-value store the host hands to the SDK. Records are grouped by key; ids come from add.
 */
public interface KVDB {
  public long add(byte[] key, KVValue value) throws Exception;
  public void delete(byte[] key, long id) throws Exception;
  public void fetch(byte[] key, KVFetch fetch) throws Exception;
  public byte[] get(byte[] key, long id) throws Exception;
  public void set(byte[] key, KVValue value) throws Exception;
}
