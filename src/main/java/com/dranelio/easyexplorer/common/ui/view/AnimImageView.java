/*
 * An ImageView that plays a frame animation held either as its image drawable or as its
 * background. It starts the animation while it is being constructed, unless the isAutoStart
 * attribute is false. Each later visibility change starts or stops it, so it runs only while the
 * view is VISIBLE.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dranelio.easyexplorer.common.R;

@SuppressLint("AppCompatCustomView")
public class AnimImageView extends ImageView {

    //Is it automatically played
    boolean autoStart;

    public AnimImageView(Context context) {
        this(context, null);
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimImageView, defStyleAttr, 0);
        // Defaults to true, so the animation starts on inflation unless the layout sets
        // isAutoStart to false.
        autoStart = typedArray.getBoolean(R.styleable.AnimImageView_isAutoStart, true);
        typedArray.recycle();
        // The ImageView and View constructors have already applied any src and background from XML
        // by this point, so an AnimationDrawable given in the layout starts here.
        startIfAutoStart(context);
    }

    private void startIfAutoStart(Context context) {
        if (autoStart) {
            start();
        }
    }

    public void start() {
        AnimationDrawable animation = null;
        // The image drawable is checked first; the background is used only when the drawable is
        // not an AnimationDrawable. A view whose drawable and background are both animations
        // therefore animates only the drawable.
        if (getDrawable() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) getDrawable();
            if (animation != null && !animation.isRunning()) {
                animation.start();
            }
        } else if (getBackground() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) getBackground();
            if (animation != null && !animation.isRunning()) {
                animation.start();
            }
        }
    }

    /**
     * Mirrors start, with the same drawable-before-background order, and stops only an animation
     * that is currently running.
     */
    public void stop() {
        AnimationDrawable animation = null;
        if (getDrawable() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) getDrawable();
            if (animation != null && animation.isRunning()) {
                animation.stop();
            }
        } else if (getBackground() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) getBackground();
            if (animation != null && animation.isRunning()) {
                animation.stop();
            }
        }
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        // INVISIBLE and GONE both stop the animation. VISIBLE always starts it, even when
        // isAutoStart was false, so visibility overrides that attribute after construction.
        if (v != View.VISIBLE) {
            stop();
        } else {
            start();
        }
    }
}
