package com.gardetia.cloud;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.navigation.*;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValuesScratchZTest {
    static class FakeNav extends Navigator<NavDestination> {
        public NavDestination createDestination() { return new NavDestination(this); }
        public NavDestination navigate(NavDestination d, Bundle a, NavOptions o, Navigator.Extras e) { return d; }
        public boolean popBackStack() { return true; }
    }
    @Test public void loads() {
        Context c = RuntimeEnvironment.getApplication();
        for (int id : new int[]{com.gardetia.cloud.R$drawable.ic_logo, com.gardetia.cloud.R$drawable.rg_main_bg, com.gardetia.cloud.R$drawable.shape_custom_divider, com.gardetia.cloud.R$drawable.abc_vector_test, com.gardetia.cloud.R$drawable.jz_battery_level_100}) {
            Drawable d = c.getDrawable(id); assertNotNull(d);
            System.out.println("DRAWABLE " + c.getResources().getResourceEntryName(id) + " " + d.getClass().getSimpleName() + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
        }
        ColorStateList csl = c.getColorStateList(com.gardetia.android.R.drawable.rg_main_textcolor);
        System.out.println("CSL " + Integer.toHexString(csl.getColorForState(new int[]{android.R.attr.state_checked}, 0)) + " " + Integer.toHexString(csl.getDefaultColor()));
        System.out.println("STR " + c.getString(com.gardetia.android.R.string.hint_footer_all_load) + " DIM " + c.getResources().getDimensionPixelOffset(com.gardetia.android.R.dimen.dim10));
        NavigatorProvider p = new NavigatorProvider();
        p.addNavigator(new NavGraphNavigator(p));
        p.addNavigator("fragment", new FakeNav());
        for (int g : new int[]{com.gardetia.android.R.xml.nav_debug, com.gardetia.android.R.xml.nav_samba_bind}) {
            NavGraph graph = new NavInflater(c, p).inflate(g);
            System.out.println("GRAPH start=" + c.getResources().getResourceEntryName(graph.getStartDestinationId()));
            for (NavDestination d : graph) {
                System.out.println("  DEST " + c.getResources().getResourceEntryName(d.getId()));
            }
            NavDestination start = graph.findNode(graph.getStartDestinationId());
            for (int a : new int[]{com.gardetia.android.R.id.action_debug_to_linkStatus, com.gardetia.android.R.id.action_debug_to_deviceInfo, com.gardetia.android.R.id.action_samba_to_next}) {
                NavAction act = start.getAction(a);
                if (act != null) System.out.println("  ACTION -> " + c.getResources().getResourceEntryName(act.getDestinationId()));
            }
        }
        TypedArray t = c.obtainStyledAttributes(com.gardetia.android.R.styleable.ViewEdit);
        System.out.println("STYLEABLE len " + t.length()); t.recycle();
        System.out.println("MIPMAP " + c.getDrawable(com.gardetia.android.R.mipmap.lfile_folder_style_blue));
    }
}
