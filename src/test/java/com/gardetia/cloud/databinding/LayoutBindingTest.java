/*
 * Walks every field of R.layout and asks each of the two mappers whether it knows that layout. For
 * each match, it inflates the layout twice: once plainly, to learn the binding class the mapper
 * builds, and once through DataBindingUtil, which must return that same class. Each instance View
 * field of the binding, up to ViewDataBinding, must then be non-null. Problems are gathered into
 * one list so a single run reports every failing layout, and the number of matches per mapper is
 * pinned.
 */
package com.gardetia.cloud.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardetia.android.R;
import com.gardetia.cloud.LayoutDataBinderMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the app's and the common library's mappers name is inflated through
 * DataBindingUtil, which must hand back the mapper's binding class with every view field set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // Material Components widgets check for a Material Components theme when inflated, so the
        // context is themed before any layout is inflated.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        // A <fragment> needs a FragmentActivity host; it is not part of any binding, so a plain
        // frame stands in for it here.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Factory2 is asked before the inflater's own view creation; returning null for every tag
        // but fragment leaves those tags to the normal path.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                // The four-argument form only delegates, so both entry points treat fragment the
                // same way.
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(c, attrs) : null;
            }
        });
        DataBinderMapper[] mappers = {new LayoutDataBinderMapper(),
                new com.dranelio.easyexplorer.common.DataBinderMapperImpl()};
        int[] counts = new int[mappers.length];
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            for (int m = 0; m < mappers.length; m++) {
                // Mapper keys have the form layout/<name>_0. If a mapper gives an id other than
                // this layout's, it does not own the layout and is skipped here.
                if (mappers[m].getLayoutId("layout/" + name + "_0") != layoutId) {
                    continue;
                }
                counts[m]++;
                try {
                    FrameLayout parent = new FrameLayout(context);
                    // Handing the mapper an already inflated root, with a null component, yields
                    // the class it builds for this layout; DataBindingUtil's result is compared
                    // against that class.
                    Class<?> expected = mappers[m].getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId).getClass();
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                    if (binding == null || binding.getClass() != expected) {
                        failures.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName())
                                + ", mapper gives " + expected.getSimpleName());
                        continue;
                    }
                    // Generated bindings can split into an abstract base and an Impl subclass, so
                    // fields are read from each class up to, but not including, ViewDataBinding.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            // Static fields belong to no binding instance and are skipped.
                            if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                                f.setAccessible(true);
                                if (f.get(binding) == null) {
                                    failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                                }
                            }
                        }
                    }
                } catch (Exception | Error e) {
                    // Errors are caught as well as exceptions, so a layout that throws during
                    // inflation is recorded and the loop goes on to the rest.
                    failures.add(name + ": " + e);
                }
            }
        }
        // Pinned counts: a layout that stops matching its mapper lowers one of these and fails the
        // test even when no other failure is recorded.
        assertEquals(134, counts[0]);
        assertEquals(6, counts[1]);
        // The message lists every failure at once, one per line, behind a count.
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
