/*
 * Swaps fragments inside a container of an AppCompatActivity through the support fragment manager,
 * either stacking a new one or hiding the current one and showing (or first adding) the requested
 * one. Each public call stores the activity's manager and a fresh transaction in static fields,
 * uses them, and sets both back to null before returning, so they hold nothing between calls. Only
 * currentFragmentRef survives from one call to the next, held weakly so a destroyed fragment can
 * still be collected. Both methods put their change on the back stack, so Back undoes it.
 */
package com.dranelio.easyexplorer.common.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

public class FragmentSwitcher {

    /**
     * The fragment shown by the last switchFragment call; addFragment leaves it unchanged.
     */
    private static WeakReference<Fragment> currentFragmentRef;
    private static FragmentManager fragmentManager;
    private static FragmentTransaction fragmentTransaction;

    private static void initTransaction() {
        fragmentTransaction = fragmentManager.beginTransaction();
    }

    public static void addFragment(Fragment fragment, AppCompatActivity activity, int containerId) {
        setFragmentManager(activity.getSupportFragmentManager());
        initTransaction();

        fragmentManager.findFragmentById(containerId);
        // Adds without a tag, so the tag lookup in switchFragment will not find this instance.
        fragmentTransaction.add(containerId, fragment);
        fragmentTransaction.addToBackStack(null);
        // Plain commit throws IllegalStateException if the activity has already saved its state,
        // unlike the commitAllowingStateLoss used in switchFragment.
        fragmentTransaction.commit();
        fragmentTransaction = null;
        fragmentManager = null;
    }

    private static void setFragmentManager(FragmentManager fragmentManager) {
        FragmentSwitcher.fragmentManager = fragmentManager;
    }

    /**
     * Hides the current fragment and shows the requested one, reusing an instance
     * already registered under the same tag (its simple class name).
     */
    public static void switchFragment(Fragment fragment, AppCompatActivity activity, int containerId) {
        setFragmentManager(activity.getSupportFragmentManager());
        initTransaction();
        Fragment oldFragment = currentFragmentRef != null ? currentFragmentRef.get() : null;
        // Reuses an instance already in the manager under the class's simple name, and in that
        // case the passed object is dropped.
        Fragment newFragment = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if (newFragment != null) {
            fragment = newFragment;
        }
        if (!fragment.isAdded()) {
            // Hides the old fragment only when it belongs to this same manager, for example not
            // when it was shown in another activity.
            if (oldFragment != null && oldFragment.getFragmentManager() == fragmentManager) {
                fragmentTransaction.hide(oldFragment);
            }
            fragmentTransaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        } else {
            if (oldFragment != null && oldFragment.getFragmentManager() == fragmentManager) {
                fragmentTransaction.hide(oldFragment);
            }
            fragmentTransaction.show(fragment);
        }
        currentFragmentRef = new WeakReference<>(fragment);
        fragmentTransaction.addToBackStack(null);
        // Does not throw after state is saved, but the change may be lost if the activity is then
        // restored.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction = null;
        fragmentManager = null;
    }
}
