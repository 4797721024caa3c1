/*
 * Lists file entries by name only, as rows for picking a path; each bind writes the entry's name
 * into the single text view of the row layout.
 */
package com.gardetia.cloud.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.android.R;
import com.gardetia.cloud.storage.bean.FileBean;

import java.util.List;

public class ChoosePathAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public ChoosePathAdapter(List<FileBean> data) {
        super(R.layout.adapter_choose_path, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
