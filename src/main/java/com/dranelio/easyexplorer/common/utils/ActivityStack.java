package com.dranelio.easyexplorer.common.utils;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in creation order; XActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<WeakReference<FragmentActivity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(WeakReference<FragmentActivity> ref) {
        if (!activities.contains(ref)) {
            activities.add(ref);
        }
    }

    public synchronized void removeActivity(WeakReference<FragmentActivity> ref) {
        activities.remove(ref);
    }

    /**
     * Finishes every live activity whose class has this simple name.
     */
    public synchronized void finishActivity(String simpleClassName) {
        for (WeakReference<FragmentActivity> ref : new ArrayList<>(activities)) {
            FragmentActivity activity = ref.get();
            if (activity == null) {
                activities.remove(ref);
            } else if (activity.getClass().getSimpleName().equals(simpleClassName) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
