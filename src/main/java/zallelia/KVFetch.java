package zallelia;

/**
 * Receives each record found by KVDB.fetch.
 */
public interface KVFetch {
  public void fetchCallback(long id, byte[] value) throws Exception;
}
