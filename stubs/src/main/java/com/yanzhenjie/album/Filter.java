/* Stand-in for Album's Filter: true drops a media file with that attribute from the scan. */
package com.yanzhenjie.album;

public interface Filter<T> {
    boolean filter(T attributes);
}
