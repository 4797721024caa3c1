/*
 * Maps this module's six data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. A resource layout id is first turned into a local code from 1 to 6 through
 * layoutCodes. getDataBinder switches on that code, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from such a tag string to the resource id, through a lazily built lookup table.
 * collectDependencies names the other mappers the runtime should consult for layouts this one does
 * not know.
 */
package com.dranelio.easyexplorer.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evolut.file.FileModule;
import com.dranelio.easyexplorer.common.databinding.EmptyViewBindingImpl;
import com.dranelio.easyexplorer.common.databinding.ImageLoadingBindingImpl;
import com.dranelio.easyexplorer.common.databinding.LoadingViewBindingImpl;
import com.dranelio.easyexplorer.common.databinding.PriorityDialogBindingImpl;
import com.dranelio.easyexplorer.common.databinding.RecyclerItemBinding;
import com.dranelio.easyexplorer.common.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource layout id to local switch code; SparseIntArray.get returns 0 for any id not put
     * here, which the lookups below treat as a layout outside this module.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(6);

    static {
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.abs_databinding, 1);
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.dlg_alert, 2);
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.dlg_progress_loading, 3);
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.dlg_spinner, 4);
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.layout_folder_action_bar, 5);
        layoutCodes.put(com.dranelio.easyexplorer.common.R.layout.view_empty, 6);
    }

    /**
     * Returns 0 both for a null name and for a tag string absent from LayoutIdLookup, so a caller
     * cannot tell these cases apart; for example "layout/dlg_alert_0" yields the dlg_alert
     * resource id.
     */
    @Override
    public int getLayoutId(String layoutName) {
        int result = 0;
        if (layoutName == null) {
            return result;
        } else {
            Integer tmpCode = LayoutIdLookup.layoutIds.get(layoutName);
            return tmpCode == null ? result : tmpCode.intValue();
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A foreign layout id maps to 0 and skips straight to the null return, leaving the layout
        // to the dependency mappers.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is the only check on which layout the view came from, so a tagless root is
            // rejected outright instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1:
                    // Only the exact "_0" tag of each layout is accepted; any other tag value
                    // throws IllegalArgumentException with the received tag in the message.
                    if ("layout/abs_databinding_0".equals(tag))
                        return new RecyclerItemBinding(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for abs_databinding is invalid. Received: " + tag);
                case 2:
                    if ("layout/dlg_alert_0".equals(tag))
                        return new PriorityDialogBindingImpl(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for dlg_alert is invalid. Received: " + tag);
                case 3:
                    if ("layout/dlg_progress_loading_0".equals(tag))
                        return new LoadingViewBindingImpl(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for dlg_progress_loading is invalid. Received: " + tag);
                case 4:
                    if ("layout/dlg_spinner_0".equals(tag))
                        return new ImageLoadingBindingImpl(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for dlg_spinner is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_folder_action_bar_0".equals(tag))
                        return new ToolbarBindingImpl(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for layout_folder_action_bar is invalid. Received: " + tag);
                case 6:
                    if ("layout/view_empty_0".equals(tag))
                        return new EmptyViewBindingImpl(bindingComponent, view);
                    else
                        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
            }
        }

        return null;
    }

    /**
     * The multi-root form never builds a binding: it only enforces the tag rule on the first view
     * of a known layout and otherwise returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null)
            throw new RuntimeException("view must have a tag");

        return null;
    }

    /**
     * Returns null for every id, so no binding-resource id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Dependency mappers: the androidx base-adapters mapper and FileModule, in that order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new FileModule());
        return result;
    }

    /**
     * Holder class: its static table is built on first access from getLayoutId, not when
     * DataBinderMapperImpl loads, following Java class-initialization rules.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(6);

        static {
            layoutIds.put("layout/abs_databinding_0", com.dranelio.easyexplorer.common.R.layout.abs_databinding);
            layoutIds.put("layout/dlg_alert_0", com.dranelio.easyexplorer.common.R.layout.dlg_alert);
            layoutIds.put("layout/dlg_progress_loading_0", com.dranelio.easyexplorer.common.R.layout.dlg_progress_loading);
            layoutIds.put("layout/dlg_spinner_0", com.dranelio.easyexplorer.common.R.layout.dlg_spinner);
            layoutIds.put("layout/layout_folder_action_bar_0", com.dranelio.easyexplorer.common.R.layout.layout_folder_action_bar);
            layoutIds.put("layout/view_empty_0", com.dranelio.easyexplorer.common.R.layout.view_empty);
        }
    }
}
