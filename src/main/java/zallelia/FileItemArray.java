/*
 * A counted, long-indexed sequence of FileItem values read through get and len.
 */
package zallelia;

public interface FileItemArray {
  public FileItem get(long i);
  public long len();
}
