/*
 * Binds each device record to a list row, with its icon loaded from the device's resource and its
 * name as the title. The title colour follows the online state, and the device whose id matches
 * the one held by DeviceStore gets a Chinese suffix marking it as the device in use. Tapping an
 * online row passes it to the base adapter's item bind listener and redraws the whole list.
 * Tapping an offline row only shows a toast.
 */
package com.gardetia.cloud.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.DeviceItemBaseBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.common.network.image.ImageLoaderHolder;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.recylerview.binding.BindingListAdapter;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

public class DeviceAdapter extends BindingListAdapter<DeviceBean, DeviceItemBaseBinding> {
	private final Context context;

	private int selectedPosition = 0;

	public DeviceAdapter(Context context) {
		super(context, R.layout.adapter_device_item);
		this.context = context;
	}


	@Override
	public void onBindItem(final DeviceItemBaseBinding binding, final DeviceBean item, final int position, int viewType) {
		super.onBindItem(binding, item, position, viewType);
		ImageLoaderHolder.getInstance().loadResource(context, binding.deviceIcon, DeviceBean.getDeviceResource(item), null);
		binding.deviceTitle.setText(item.getName());

		if (item.isOnline()) {
			// The stored id is checked for blank before the comparison, so no row is marked when
			// nothing is stored. For example, a stored id "abc" and an item id "abc" give a blue
			// title with the suffix.
			if(!EmptyUtils.isBlank(DeviceStore.getInstance().getStoredDeviceId())&&DeviceStore.getInstance().getStoredDeviceId().equals(item.getDeviceId())) {
				binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.theme_blue));
				binding.deviceTitle.setText(String.format("%s(正在使用的设备)", item.getName()));		
			}else {
				binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.color_616161));	
			}
		} else {
			// Offline rows get the grey title even when their id matches the stored one, so an
			// offline device is never marked as in use.
			binding.deviceTitle.setTextColor(ContextCompat.getColor(context, R.color.color_C1C1C1));
		}



		// A new listener is set on every bind, so the captured position and item always match the
		// row currently shown.
		binding.rootLayout.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				if (!item.isOnline()) {
					ToastUtils.showShort("设备不在线，请选择其他设备");
					return;
				}
				if (getItemBindListener() != null) {
					// The third argument is always 0.
					getItemBindListener().onItemBind(position, item, 0, binding);
				}

				selectedPosition = position;
				notifyDataSetChanged();
			}
		});
	}

}
