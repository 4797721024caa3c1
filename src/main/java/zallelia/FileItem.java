package zallelia;

/**
 * One entry of a FileTree listing.
 */
public interface FileItem {
  public int fileMode();
  public String filePath();
  public long fileSize();
  public long fileTime();
}
