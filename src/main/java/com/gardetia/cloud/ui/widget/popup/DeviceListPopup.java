/*
 * Bottom sheet that lists devices in a vertical RecyclerView and reports the one the user taps.
 * The adapter starts empty and is filled later through setData, which has to come after onCreate.
 * A tap passes the DeviceBean at that position to the OnDeviceSelectListener and then closes the
 * sheet.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RecyclerItemBindingBase;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.adapter.BindDeviceSubAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class DeviceListPopup extends BottomPopupView {

    private Context context;
    private RecyclerItemBindingBase binding;
    private BindDeviceSubAdapter deviceAdapter;
    private DeviceListPopup.OnDeviceSelectListener listener;

    public interface OnDeviceSelectListener {
        void onDeviceSelected(DeviceBean device);
    }

    public DeviceListPopup(Context context, OnDeviceSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = androidx.databinding.DataBindingUtil.bind(getPopupImplView());

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(context));
        // Built with no data. Rows appear only once setData supplies a list through setNewData.
        deviceAdapter = new BindDeviceSubAdapter(null);
        binding.rvLayout.setAdapter(deviceAdapter);

        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener, a tap does nothing and the sheet stays open. Otherwise the
                // callback runs before dismiss().
                if (listener != null) {
                    // The bean is read from the adapter's current data, so it comes from the list
                    // most recently passed to setData.
                    listener.onDeviceSelected(deviceAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * deviceAdapter is only created in onCreate(), so calling this before onCreate() throws
     * NullPointerException.
     */
    public void setData(List<DeviceBean> deviceBeans) {
        deviceAdapter.setNewData(deviceBeans);
    }
}
