/* Stand-in for NewbieGuide's ViewUtil: where a child view lies inside an ancestor, in the ancestor's coordinates. */
package guide.util;

import android.graphics.Rect;
import android.view.View;

public class ViewUtil {
    public static Rect getRelativeRect(View parent, View child) {
        int[] parentAt = new int[2];
        int[] childAt = new int[2];
        parent.getLocationInWindow(parentAt);
        child.getLocationInWindow(childAt);
        int left = childAt[0] - parentAt[0];
        int top = childAt[1] - parentAt[1];
        return new Rect(left, top, left + child.getWidth(), top + child.getHeight());
    }
}
