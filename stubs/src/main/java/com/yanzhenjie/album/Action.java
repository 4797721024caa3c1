/* Stand-in for Album's Action: receives the result (or the cancel) of a choice. */
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
