/*
 * VideoView subclass with the three standard view constructors, so it can be built in code or
 * inflated from a layout; playback is VideoView's own.
 */
package com.gardetia.cloud.file.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class GardetiaPlayer extends VideoView {

    public GardetiaPlayer(Context context) {
        super(context);
    }

    public GardetiaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GardetiaPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
