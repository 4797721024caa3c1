/*
 * Shows a splash image loaded from a remote URL. Three seconds later it opens the login screen or
 * the main screen, depending on whether UserSession reports a login, and then finishes. onDestroy
 * cancels the pending delayed message, so a splash that closes early does not navigate.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.utils.ImageLoader.LoaderFactory;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class SplashActivity extends FragmentActivity {

    protected Activity activity;
    /**
     * Runs when the single delayed message is delivered, and relies on activity having been set in
     * onCreate.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(activity);
            } else {
                MainActivity.start(activity);
            }
            ActivityStarter.finish(activity);
        }
    };

    private void sendDelayedMessage() {
        final Message message = handler.obtainMessage();
        handler.sendMessageDelayed(message, 3000);
    }

    public void checkRelaunch(Bundle savedInstanceState) {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT the splash closes at once.
        // loadSplashImage has already queued the message, so this path relies on onDestroy
        // removing it to avoid navigating.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    public void loadSplashImage() {
        String url = "https://www.app-cdn.example/static/banners/boot1.png";
        LoaderFactory.getInstance().loadUrl(this, (ImageView) findViewById(R.id.iv_splash), url);
        sendDelayedMessage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        loadSplashImage();
        checkRelaunch(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Passing null removes every pending message and callback, including the queued
            // navigation.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
