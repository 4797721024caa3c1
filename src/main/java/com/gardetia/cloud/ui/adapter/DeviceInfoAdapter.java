/*
 * Shows read-only key and value pairs of device information; each row is a SettingItemView whose
 * label takes the key and whose value side takes the value.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.ui.widget.SettingItemView;

import java.util.List;

public class DeviceInfoAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {

    public DeviceInfoAdapter(List<KeyBean> data) {
        super(R.layout.adapter_device_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBean item) {
        // The row view is the custom widget itself, so both fields go through its own setters
        // rather than through the holder's setText.
        SettingItemView settingItemView = helper.getView(R.id.siv_key);
        settingItemView.setContent(item.getKey());
        settingItemView.setValue(item.getValue());
    }
}
