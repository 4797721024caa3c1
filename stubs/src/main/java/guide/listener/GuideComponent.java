/* Stand-in for the guide's GuideComponent (GuideView's Component): the view a guide step shows. */
package guide.listener;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideComponent {
    View getView(LayoutInflater inflater);
}
