/* Stand-in for mpv-android's MPVActivity: mpv is a native renderer that can't run here, so this
   screen shows the title, the file it was asked to play ("filepath") and the other selected files
   ("subList"). */
package is.xyz.mpv;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class MPVActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("filepath");
        String title = getIntent().getStringExtra("title");
        ArrayList<String> subList = getIntent().getStringArrayListExtra("subList");
        StringBuilder text = new StringBuilder();
        text.append(TextUtils.isEmpty(title) ? path : title).append("\n\n").append(path);
        if (subList != null && !subList.isEmpty()) {
            text.append("\n\n").append(TextUtils.join("\n", subList));
        }
        TextView view = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        setContentView(view);
    }
}
