package zallelia;

/**
 * A record stored through KVDB: its id and its serialized form.
 */
public interface KVValue {
  public long id();
  public byte[] marshal() throws Exception;
  public void setID(long id);
}
