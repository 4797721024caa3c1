/*
 * Supplies all files of a tree as a FileItemArray; allFiles may throw.
 */
package zallelia;

public interface FileTree {
  public FileItemArray allFiles() throws Exception;
}
