package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.ui.AppDriver;

import java.util.ArrayList;
import java.util.List;

/** The file lists as a user sees them: rows by name, taps on a row's checkbox, the names shown. */
final class FileScreens {
    private FileScreens() {
    }

    /** Signs in, starts the app, opens the "file" tab and taps the device's root "共享空间". */
    static Activity openRoot() {
        AppDriver.signIn();
        AppDriver.startApp();
        AppDriver.rest(300);
        AppDriver.click(R.id.rb_file);
        AppDriver.waitFor("the roots", () -> rowOrNull("共享空间") != null);
        AppDriver.assertOnScreen(AppDriver.findText("家庭存储"));
        AppDriver.click(row("共享空间"));
        Activity list = AppDriver.next();
        AppDriver.waitFor("the listing", () -> !names(list).isEmpty());
        return list;
    }

    /** The names in the screen's file list, top to bottom. */
    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        View list = activity.findViewById(R.id.mRecyclerView);
        if (list != null) {
            collect(list, names);
        }
        return names;
    }

    private static void collect(View view, List<String> names) {
        if (view.getId() == R.id.tv_name && view.isShown()) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /** The shown list row holding this text. */
    static View row(String text) {
        View row = rowOrNull(text);
        if (row == null) {
            throw new AssertionError("no row \"" + text + "\" on screen");
        }
        return row;
    }

    private static View rowOrNull(String text) {
        return rowIn(AppDriver.current().getWindow().getDecorView(), text);
    }

    private static View rowIn(View view, String text) {
        if (view.getParent() instanceof RecyclerView && view.isShown() && holds(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Ticks the row's checkbox with a finger tap (the list hears taps on its rows' children), apart from the last tap as a user's. */
    static void select(String name) {
        AppDriver.rest(400);
        tap(row(name).findViewById(R.id.img_selection));
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** Swipes the list to its end, which asks for the next page. */
    static void scrollToEnd(Activity activity) {
        ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).scrollBy(0, 100000);
        AppDriver.idle();
    }

    static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount();
    }
}
