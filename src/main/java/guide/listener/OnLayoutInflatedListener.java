/*
 * Declares a single callback that receives a View together with a Controller.
 */
package guide.listener;

import android.view.View;

/**
 * <p>description：新手指引布局填充监听</p>
 */

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller);
}
