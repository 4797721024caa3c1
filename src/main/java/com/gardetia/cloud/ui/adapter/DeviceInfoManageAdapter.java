/*
 * Lists device settings as editable key and value rows, masking the value field when the key is
 * one of two secret names and showing plain text for every other key.
 */
package com.gardetia.cloud.ui.adapter;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.KeyBean;

import java.util.List;

public class DeviceInfoManageAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {

    public DeviceInfoManageAdapter(List<KeyBean> data) {
        super(R.layout.adapter_device_info_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        EditText editText = helper.getView(R.id.edt_value);
        // Both branches set the transformation method because rows are recycled; without the else
        // branch, a field masked for a secret row would keep masking when reused for a plain row.
        if ("密码".equals(item.getKey()) || "secret_access_key".equals(item.getKey())) {
            editText.setTypeface(Typeface.DEFAULT);
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTransformationMethod(null);
        }
        // The value is written after the display mode is chosen, so the text appears under the
        // mode that fits this row's key.
        helper.setText(R.id.edt_value, item.getValue());
    }
}
