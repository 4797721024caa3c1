/*
 * Abstract binding base exposing a LinearLayout and six SettingItemView rows as public final
 * fields. The constructor takes nine views after the component, root and field count; argument
 * position, not field declaration order, decides which view becomes which field, so the sixth view
 * argument lands in fourthItem and the ninth in sixthItem.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.SettingItemView;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final SettingItemView firstItem;
    public final SettingItemView fourthItem;
    public final SettingItemView fifthItem;
    public final SettingItemView sixthItem;
    public final LinearLayout rootLayout;
    public final SettingItemView secondItem;
    public final SettingItemView thirdItem;

    // spareItem and extraItem are passed in but not kept as fields
    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, SettingItemView firstItem, SettingItemView secondItem,
            SettingItemView thirdItem, SettingItemView spareItem, SettingItemView fourthItem,
            SettingItemView fifthItem, SettingItemView extraItem, SettingItemView sixthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }
}
